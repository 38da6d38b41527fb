/*
 * Stand-in for the backend's AI service: the answers of examine/task (detection) and of
 * skin/type/{taskId} (skin type), computed from the uploaded picture's size and pixels, so that
 * the same picture always gives the same answer. Backend (stubs/) calls it.
 *
 * Terms. A pixel's brightness is (R+G+B)/3. A pixel is saturated when max(R,G,B) - min(R,G,B)
 * is 150 or more: pure colours such as 255,0,0 or 0,0,255 are; skin tones, greys, white and
 * black are not. n is the number of diseases in data.json; "disease k" is its k-th (from 0).
 *
 * Detection:
 * - The picture is split into a 3x3 grid: pixel x,y lies in column x*3/width and row
 *   y*3/height; cells are numbered 0..8 in reading order. A cell holds a patch when at least a
 *   fifth of its pixels are saturated.
 * - The background is the mean colour of the unsaturated pixels (of all pixels if none is).
 *   Background R - B below 30 (grey, white, black, green or blue pictures) gives categoryPicture
 *   "nature"; otherwise background brightness 160 or more gives "normal", less "skin_disease".
 * - Boxes: one per patch cell, in cell order, at most six; none for "nature". The box is the
 *   bounding box [left, top, right, bottom] of its cell's saturated pixels, in picture pixels.
 * - A box's name is disease k, k being the hue of the mean colour of the cell's saturated
 *   pixels rounded to the nearest of red 0, yellow 1, green 2, cyan 3, blue 4, magenta 5: patches
 *   of one colour repeat a name, patches of different colours do not. Its score q is
 *   0.5 + 0.45 x the share of the cell's pixels that are saturated.
 * - top: eight names. The leading one is the first box's name (without boxes: disease
 *   (R/32 + G/32 + B/32) mod n of the background's mean R, G, B), scoring
 *   p = (200 - background brightness) / 100 kept within 0.05..0.99; then the other boxes' names,
 *   then the diseases after the leading one in the list, scoring p/2, p/4, ... So the top score
 *   is 0.9 or more exactly when the background brightness is 110 or less.
 * - tops: per box, eight names: its own name scoring q, then the diseases after it in the list
 *   scoring q/2, q/4, ...
 * Examples (any size, PNG or JPEG): solid 0,90,200 is "nature"; solid 240,200,180 is "normal"
 * with no box; add a 255,0,0 square of three quarters of a cell's side inside one cell and it is
 * "normal" with one box named 湿疹. On 180,110,100 (top score 0.7) or 150,80,70 (0.99) the same
 * pictures are "skin_disease". Squares of 255,0,0 and 0,0,255 in two cells give two boxes, 湿疹
 * and 特应性皮炎; two 255,0,0 squares give two boxes both named 湿疹.
 *
 * Skin type, over all pixels: L is the mean brightness; the shares are those of highlight pixels
 * (brightness 220 or more), saturated pixels, dark pixels (brightness below 60), edge pixels
 * (brightness differs from the right neighbour's by 40 or more) and red spots (saturated, hue
 * red or magenta); redness is the mean of max(0, R - G) / 255.
 * - Oil type (detailedReport[0].child[0].title): 非常油 when highlights >= 0.5, 轻微油 when
 *   >= 0.2, else 轻微干 when L >= 120, else 非常干; its text is the 干性 or 油性 survey outcome of
 *   that type. skinColour: 白皙 when L >= 200, 自然 >= 160, 小麦 >= 120, else 暗沉.
 * - Levels of a share: below 0.02 无, below 0.15 轻度, else 明显: 色斑 (saturated), 细纹 and
 *   眼袋 (edges), 黑头 and 黑眼圈 (dark), 痘痘 (red spots). Tolerance: 敏感 when redness >= 0.25,
 *   else 耐受.
 * - overallScore = 100 - 100 x saturated - 50 x dark - 30 x |L - 180| / 180, within 0..100;
 *   muscleAgeScore = 20 + 60 x saturated + 30 x dark + 10 x highlights; both rounded.
 * - healthStatus[0] names data.json's skinRisks of the oil type; healthStatus[1] the diseases of
 *   the two hues with most saturated pixels (one hue: it and the disease after it; none: none).
 */
package com.elvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Vision {

    private Vision() {
    }

    private static boolean saturated(int r, int g, int b) {
        return Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) >= 150;
    }

    /** 0 red, 1 yellow, 2 green, 3 cyan, 4 blue, 5 magenta. */
    private static int hue(double r, double g, double b) {
        float hue = Color.RGBtoHSB((int) Math.round(r), (int) Math.round(g), (int) Math.round(b), null)[0];
        return Math.round(hue * 6) % 6;
    }

    private static double round(double value) {
        return Math.round(value * 1e6) / 1e6;
    }

    /** The examine/task answer (BaseID.DataBean) for a picture of record recordId. */
    static JsonObject detect(BufferedImage image, int recordId, List<String> names) {
        int width = image.getWidth(), height = image.getHeight();
        int[] cellPixels = new int[9], cellSaturated = new int[9];
        double[][] cellSum = new double[9][3];
        int[][] bounds = new int[9][];
        double[] background = new double[3], all = new double[3];
        int backgroundPixels = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                int cell = (y * 3 / height) * 3 + x * 3 / width;
                cellPixels[cell]++;
                all[0] += r;
                all[1] += g;
                all[2] += b;
                if (saturated(r, g, b)) {
                    cellSaturated[cell]++;
                    cellSum[cell][0] += r;
                    cellSum[cell][1] += g;
                    cellSum[cell][2] += b;
                    int[] box = bounds[cell];
                    if (box == null) {
                        bounds[cell] = new int[]{x, y, x, y};
                    } else {
                        box[0] = Math.min(box[0], x);
                        box[1] = Math.min(box[1], y);
                        box[2] = Math.max(box[2], x);
                        box[3] = Math.max(box[3], y);
                    }
                } else {
                    backgroundPixels++;
                    background[0] += r;
                    background[1] += g;
                    background[2] += b;
                }
            }
        }
        double[] mean = backgroundPixels > 0 ? background : all;
        int count = backgroundPixels > 0 ? backgroundPixels : width * height;
        double red = mean[0] / count, green = mean[1] / count, blue = mean[2] / count;
        double brightness = (red + green + blue) / 3;
        String category = red - blue < 30 ? "nature" : brightness >= 160 ? "normal" : "skin_disease";

        List<String> boxName = new ArrayList<>();
        JsonArray position = new JsonArray();
        JsonArray tops = new JsonArray();
        for (int cell = 0; cell < 9 && boxName.size() < 6 && !category.equals("nature"); cell++) {
            if (cellSaturated[cell] * 5 < cellPixels[cell] || cellSaturated[cell] == 0) {
                continue;
            }
            double[] sum = cellSum[cell];
            int k = hue(sum[0] / cellSaturated[cell], sum[1] / cellSaturated[cell], sum[2] / cellSaturated[cell])
                    % names.size();
            boxName.add(names.get(k));
            JsonArray box = new JsonArray();
            for (int edge : bounds[cell]) {
                box.add(edge);
            }
            position.add(box);
            tops.add(ranking(names, new ArrayList<>(), k,
                    0.5 + 0.45 * cellSaturated[cell] / cellPixels[cell]));
        }

        int lead = boxName.isEmpty()
                ? ((int) red / 32 + (int) green / 32 + (int) blue / 32) % names.size()
                : names.indexOf(boxName.get(0));
        double p = Math.max(0.05, Math.min(0.99, (200 - brightness) / 100));
        JsonObject answer = new JsonObject();
        answer.addProperty("categoryPicture", category);
        answer.addProperty("recordId", recordId);
        answer.add("top", ranking(names, boxName, lead, p));
        JsonArray boxes = new JsonArray();
        boxName.forEach(boxes::add);
        answer.add("boxName", boxes);
        answer.add("position", position);
        answer.add("tops", tops);
        return answer;
    }

    /** Eight names: disease lead scoring score, then others, then the diseases after lead. */
    private static JsonObject ranking(List<String> names, List<String> others, int lead, double score) {
        List<String> order = new ArrayList<>();
        order.add(names.get(lead));
        for (String name : others) {
            if (!order.contains(name)) {
                order.add(name);
            }
        }
        for (int i = 1; i < names.size(); i++) {
            String name = names.get((lead + i) % names.size());
            if (!order.contains(name)) {
                order.add(name);
            }
        }
        JsonObject ranking = new JsonObject();
        for (int i = 0; i < Math.min(8, order.size()); i++) {
            ranking.addProperty(order.get(i), round(score / Math.pow(2, i)));
        }
        return ranking;
    }

    private static String level(double share) {
        return share < 0.02 ? "无" : share < 0.15 ? "轻度" : "明显";
    }

    private static String percent(double share) {
        return Math.round(share * 100) + "%";
    }

    /** The skin/type/{taskId} answer (SkinTypeResultBean.DataBean) for a face picture. */
    static JsonObject skinType(BufferedImage image, JsonObject data) {
        int width = image.getWidth(), height = image.getHeight();
        double pixels = (double) width * height;
        double light = 0, redness = 0;
        int highlights = 0, saturated = 0, dark = 0, edges = 0, spots = 0;
        int[] hues = new int[6];
        for (int y = 0; y < height; y++) {
            int previous = -1;
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                int brightness = (r + g + b) / 3;
                light += brightness;
                redness += Math.max(0, r - g);
                if (brightness >= 220) {
                    highlights++;
                }
                if (brightness < 60) {
                    dark++;
                }
                if (previous >= 0 && Math.abs(brightness - previous) >= 40) {
                    edges++;
                }
                previous = brightness;
                if (saturated(r, g, b)) {
                    saturated++;
                    int hue = hue(r, g, b);
                    hues[hue]++;
                    if (hue == 0 || hue == 5) {
                        spots++;
                    }
                }
            }
        }
        double l = light / pixels, highlight = highlights / pixels, saturation = saturated / pixels;
        double darkness = dark / pixels, edge = edges / pixels, spot = spots / pixels;
        String oil = highlight >= 0.5 ? "非常油" : highlight >= 0.2 ? "轻微油" : l >= 120 ? "轻微干" : "非常干";
        String colour = l >= 200 ? "白皙" : l >= 160 ? "自然" : l >= 120 ? "小麦" : "暗沉";
        String tolerance = redness / pixels / 255 >= 0.25 ? "敏感" : "耐受";
        String oilText = "";
        for (JsonElement outcome : data.getAsJsonObject("surveyOutcomes").getAsJsonArray("干性 or 油性")) {
            if (outcome.getAsJsonObject().get("type").getAsString().equals(oil)) {
                oilText = outcome.getAsJsonObject().get("content").getAsString();
            }
        }

        JsonObject answer = new JsonObject();
        answer.addProperty("overallScore", Math.max(0, Math.min(100,
                Math.round(100 - 100 * saturation - 50 * darkness - 30 * Math.abs(l - 180) / 180))));
        answer.addProperty("muscleAgeScore", Math.round(20 + 60 * saturation + 30 * darkness + 10 * highlight));
        answer.addProperty("skinColour", colour);
        JsonArray states = new JsonArray();
        for (String state : new String[]{"肤色：" + colour, "肤质：" + oil, "色斑：" + level(saturation),
                "细纹：" + level(edge), "黑头：" + level(darkness), "痘痘：" + level(spot), "耐受度：" + tolerance}) {
            JsonObject content = new JsonObject();
            content.addProperty("content", state);
            states.add(content);
        }
        answer.add("overallState", states);

        List<String> risks = new ArrayList<>();
        data.getAsJsonObject("skinRisks").getAsJsonArray(oil).forEach(name -> risks.add(name.getAsString()));
        List<String> names = new ArrayList<>();
        data.getAsJsonArray("diseases").forEach(d -> names.add(d.getAsJsonObject().get("name").getAsString()));
        List<String> spotted = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            int most = 0;
            for (int hue = 1; hue < 6; hue++) {
                most = hues[hue] > hues[most] ? hue : most;
            }
            if (hues[most] > 0) {
                spotted.add(names.get(most % names.size()));
                hues[most] = 0;
            } else if (spotted.size() == 1) {
                spotted.add(names.get((names.indexOf(spotted.get(0)) + 1) % names.size()));
            }
        }
        JsonArray health = new JsonArray();
        health.add(status("肤质" + oil + "，易发以下问题", risks, data));
        health.add(status("色斑" + level(saturation) + "，请留意以下问题", spotted, data));
        answer.add("healthStatus", health);

        JsonArray report = new JsonArray();
        report.add(section("干油", "", child(oil, oilText, oil)));
        report.add(section("色斑", "色斑" + level(saturation),
                child("色斑", "色斑约占" + percent(saturation), level(saturation))));
        report.add(section("细纹", "细纹" + level(edge), child("细纹", "纹理变化约占" + percent(edge), level(edge))));
        report.add(section("均匀度", "肤色" + colour, child("黑头", "深色点约占" + percent(darkness), level(darkness)),
                child("痘痘", "红色斑点约占" + percent(spot), level(spot))));
        report.add(section("眼周", "", child("黑眼圈", "深色区域约占" + percent(darkness), level(darkness)),
                child("眼袋", "纹理变化约占" + percent(edge), level(edge))));
        report.add(section(tolerance, "", child(tolerance, "泛红程度" + percent(redness / pixels / 255), tolerance)));
        answer.add("detailedReport", report);
        return answer;
    }

    private static JsonObject status(String content, List<String> diseases, JsonObject data) {
        Map<String, Integer> ids = new LinkedHashMap<>();
        data.getAsJsonArray("diseases").forEach(d -> ids.put(d.getAsJsonObject().get("name").getAsString(),
                d.getAsJsonObject().get("diseaseId").getAsInt()));
        JsonArray list = new JsonArray();
        for (String name : diseases) {
            JsonObject disease = new JsonObject();
            disease.addProperty("name", name);
            disease.addProperty("diseaseId", ids.get(name));
            list.add(disease);
        }
        JsonObject status = new JsonObject();
        status.addProperty("content", content);
        status.add("disease", list);
        return status;
    }

    private static JsonObject section(String title, String content, JsonObject... children) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.addProperty("content", content);
        JsonArray child = new JsonArray();
        for (JsonObject one : children) {
            child.add(one);
        }
        section.add("child", child);
        return section;
    }

    private static JsonObject child(String title, String content, String word) {
        JsonObject child = new JsonObject();
        child.addProperty("title", title);
        child.addProperty("content", content);
        JsonArray special = new JsonArray();
        special.add(word);
        child.add("specialWord", special);
        return child;
    }
}
