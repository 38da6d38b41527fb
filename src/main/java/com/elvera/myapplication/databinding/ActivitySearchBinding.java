/*
 * Gives typed access to the six child views of the activity_search layout, including an EditText
 * and a RecyclerView. A caller either inflates through one of the inflate overloads or binds an
 * existing tree with bind, and both paths end in bind. bind checks each id and either returns a
 * binding whose fields are all non-null or throws NullPointerException naming the first missing
 * id. The binding only holds references and configures none of the views.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding attaches no listener or text watcher; callers read and observe this EditText
   * directly.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout search1Layout;

  /**
   * No adapter or layout manager is set here, so the list shows nothing until the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView searchTextSsjy;

  @NonNull
  public final TextView textGoback;

  @NonNull
  public final TextView textSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull LinearLayout search1Layout, @NonNull RecyclerView searchRecycler,
      @NonNull TextView searchTextSsjy, @NonNull TextView textGoback, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.search1Layout = search1Layout;
    this.searchRecycler = searchRecycler;
    this.searchTextSsjy = searchTextSsjy;
    this.textGoback = textGoback;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; attachment, when requested, is done
    // by addView so bind always sees the finished tree.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.search1_layout;
      LinearLayout search1Layout = rootView.findViewById(id);
      if (search1Layout == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      // If the view under search_recycler is not a RecyclerView, this assignment throws
      // ClassCastException rather than counting as missing.
      RecyclerView searchRecycler = rootView.findViewById(id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_text_ssjy;
      TextView searchTextSsjy = rootView.findViewById(id);
      if (searchTextSsjy == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on a tree with any other root type fails here.
      return new ActivitySearchBinding((LinearLayout) rootView, editSearch, search1Layout,
          searchRecycler, searchTextSsjy, textGoback, textSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
