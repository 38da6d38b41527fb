/*
 * Smoke-tests layouts by calling each generated binding's static inflate through a method
 * reference to one functional interface and asserting that a root comes back. The inflater is the
 * application wrapped in AppTheme, so theme attributes referenced by the layouts can resolve. Any
 * inflation error, unknown view class or failed binding lookup throws and fails that test.
 * Screens, list rows and dialogs are grouped into separate tests, so a failure points to its
 * group.
 */
package com.elvera.myapplication.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout through its binding class, whose bind() throws on a missing id and on a
 * view of another type.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Matches the shape of every generated static inflate(LayoutInflater), so XxxBinding::inflate
     * can go straight into the varargs list.
     */
    private interface Inflate {
        ViewBinding inflate(LayoutInflater inflater);
    }

    /**
     * Wrapping in AppTheme gives the layouts a theme, so attributes they take from it resolve
     * during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Stops at the first failing layout, so later entries in the same list are not checked in that
     * run.
     */
    private void inflateAll(Inflate... inflates) {
        for (Inflate inflate : inflates) {
            // The one-argument inflate passes no parent, so each root's layout params are not
            // applied; only inflation and binding are exercised.
            assertNotNull(inflate.inflate(inflater).getRoot());
        }
    }

    @Test
    public void screensInflate() {
        inflateAll(ActivityActivitOurselvesBinding::inflate, ActivityAgreementBinding::inflate,
                ActivityChildrensPolicyBinding::inflate, ActivityComBinding::inflate,
                ActivityConsequenceBinding::inflate, ActivityDetailPageBinding::inflate,
                ActivityFavouriteBinding::inflate, ActivityFeedbackBinding::inflate,
                ActivityGuideBinding::inflate, ActivityGuideTwoBinding::inflate,
                ActivityMainBinding::inflate, ActivityMyEasmineBinding::inflate,
                ActivityPreviewBinding::inflate,
                ActivityProsecutionBinding::inflate, ActivityQuestionnaireBinding::inflate,
                ActivityReportBinding::inflate, ActivityReportTwoBinding::inflate,
                ActivitySearchBinding::inflate, ActivitySkinQualityReportBinding::inflate,
                ActivitySkipTypeBinding::inflate, ActivityUserAgreementBinding::inflate,
                FragmentFragmentHomePageBinding::inflate, FragmentFragmentMyBinding::inflate);
        // The one screen without a binding class
        assertNotNull(inflater.inflate(R.layout.activity_skin_type_two, null));
    }

    @Test
    public void listRowsInflate() {
        // List row layouts, which are inflated on their own here rather than inside a
        // RecyclerView.
        inflateAll(ActibityItemComBinding::inflate, ActibityItemSearchBinding::inflate,
                ActivityEasmineItemBinding::inflate, ActivityItemConsequenceBinding::inflate,
                ActivityItemDetectionBinding::inflate, ActivityItemFavouriteBinding::inflate,
                ActivityItemOrisecutionBinding::inflate, ActivityItemPorisecutiononeBinding::inflate,
                ActivityItemPorisecutiontwoBinding::inflate,
                ActivityItemPorisecutionthreeBinding::inflate,
                ActivityItemQuestionnaireBinding::inflate, CephItemBinding::inflate,
                FragmentItemListBinding::inflate, ImageViewBinding::inflate,
                ProsecutionCephItemBinding::inflate, ProsecutionItemPartBinding::inflate);
    }

    @Test
    public void dialogsAndPopupsInflate() {
        // Includes the layouts behind QuestionnaireDialog, SkinTypeDialog and SkinTypeTowDialog.
        inflateAll(CaonactivityPopupwindowBinding::inflate, ComPopipwindowBinding::inflate,
                ComPopipwindowTowBinding::inflate, ConToastBinding::inflate,
                ConsequencePopipwindowBinding::inflate, DeleteDialogBinding::inflate,
                EnlargementPopupwindowBinding::inflate, PxbDialogBinding::inflate,
                QuestionnaireDialogBinding::inflate, SkintypeDialogBinding::inflate,
                SkintypetwoDialogBinding::inflate);
    }
}
