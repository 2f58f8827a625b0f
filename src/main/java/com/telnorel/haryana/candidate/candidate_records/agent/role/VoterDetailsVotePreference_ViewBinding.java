/*
 * Binds a VoterDetailsVotePreference screen to its layout. The constructor finds each view by id
 * in the source view, stores it in the target's field, and attaches listeners. Selections on all
 * five spinners go to the one spinnerItemSelected method, which gets the spinner itself and the
 * chosen position so it can tell them apart. Clicks on submit and back go to submitUpdate and
 * back. The views that carry listeners are also kept here so unbind can remove those listeners;
 * unbind works once and throws on a second call.
 */
package com.telnorel.haryana.candidate.candidate_records.agent.role;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnorel.charanjitsinghbrar.R;

/**
 * Implements Unbinder so the owner can release every view reference handed to the target once its
 * view hierarchy is no longer used.
 */
public class VoterDetailsVotePreference_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private VoterDetailsVotePreference target;

  /**
   * These raw views are kept only so unbind can set their listeners to null; plain check boxes and
   * text views need no such holder because they get no listener.
   */
  private View spinnerParty2009View;
  private View spinnerParty2014View;
  private View spinnerPartyCurrentView;
  private View spinnerFollowerInfoView;
  private View submitView;
  private View spinnerPoliticalPostInfoView;
  /**
   * The target has no field for the back button, so this is the only reference through which its
   * click listener can be removed.
   */
  private View backView;

  /**
   * source must contain every id looked up below; findRequiredView fails on a missing id, and its
   * quoted description names the field and method in the resulting message.
   */
  public VoterDetailsVotePreference_ViewBinding(final VoterDetailsVotePreference target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.spinner_party_2009, "field 'spinner_party_2009' and method 'spinnerItemSelected'");
    // castView checks that the found view is a Spinner before assigning it, so a layout that uses
    // another widget for this id fails here rather than at first use.
    target.spinner_party_2009 = Utils.castView(view, R.id.spinner_party_2009, "field 'spinner_party_2009'", Spinner.class);
    spinnerParty2009View = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // castParam turns the AdapterView argument into a Spinner; only the position p2 is passed
        // on, and the row view p1 and row id p3 are dropped. For example, picking the third entry
        // of spinner_party_2009 calls spinnerItemSelected(spinner_party_2009, 2).
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      // An empty selection is ignored, so the handler only ever sees concrete positions.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Same binding as the 2009 spinner, with the same shared handler.
    view = Utils.findRequiredView(source, R.id.spinner_party_2014, "field 'spinner_party_2014' and method 'spinnerItemSelected'");
    target.spinner_party_2014 = Utils.castView(view, R.id.spinner_party_2014, "field 'spinner_party_2014'", Spinner.class);
    spinnerParty2014View = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Same binding again; spinnerItemSelected must compare the passed spinner against these fields
    // to know which one changed.
    view = Utils.findRequiredView(source, R.id.spinner_party_current, "field 'spinner_party_current' and method 'spinnerItemSelected'");
    target.spinner_party_current = Utils.castView(view, R.id.spinner_party_current, "field 'spinner_party_current'", Spinner.class);
    spinnerPartyCurrentView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The check boxes get no listeners here, so the target has to read their checked state itself
    // when it needs it.
    target.cb_party_2009 = Utils.findRequiredViewAsType(source, R.id.cb_party_2009, "field 'cb_party_2009'", CheckBox.class);
    target.cb_party_2014 = Utils.findRequiredViewAsType(source, R.id.cb_party_2014, "field 'cb_party_2014'", CheckBox.class);
    target.cb_party_current = Utils.findRequiredViewAsType(source, R.id.cb_party_current, "field 'cb_party_current'", CheckBox.class);
    target.isApproachable = Utils.findRequiredViewAsType(source, R.id.isApproachable, "field 'isApproachable'", CheckBox.class);
    target.isHeadOfFamily = Utils.findRequiredViewAsType(source, R.id.isHeadOfFamily, "field 'isHeadOfFamily'", CheckBox.class);
    target.is_force_applied = Utils.findRequiredViewAsType(source, R.id.is_force_applied, "field 'is_force_applied'", CheckBox.class);
    target.isWorker = Utils.findRequiredViewAsType(source, R.id.isWorker, "field 'isWorker'", CheckBox.class);
    target.cb_follower_info = Utils.findRequiredViewAsType(source, R.id.cb_follower_info, "field 'cb_follower_info'", CheckBox.class);
    // The follower spinner is bound like the party spinners and feeds the same handler.
    view = Utils.findRequiredView(source, R.id.spinner_follower_info, "field 'spinner_follower_info' and method 'spinnerItemSelected'");
    target.spinner_follower_info = Utils.castView(view, R.id.spinner_follower_info, "field 'spinner_follower_info'", Spinner.class);
    spinnerFollowerInfoView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.cb_political_post_info = Utils.findRequiredViewAsType(source, R.id.cb_political_post_info, "field 'cb_political_post_info'", CheckBox.class);
    // The political post spinner also reports to spinnerItemSelected.
    view = Utils.findRequiredView(source, R.id.spinner_political_post_info, "field 'spinner_political_post_info' and method 'spinnerItemSelected'");
    target.spinner_political_post_info = Utils.castView(view, R.id.spinner_political_post_info, "field 'spinner_political_post_info'", Spinner.class);
    spinnerPoliticalPostInfoView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The layout id isOutSide is bound to the field spelled isOuteSide; renaming either one needs
    // the other to match.
    target.isOuteSide = Utils.findRequiredViewAsType(source, R.id.isOutSide, "field 'isOuteSide'", CheckBox.class);
    target.block_2k9 = Utils.findRequiredViewAsType(source, R.id.block_2k9, "field 'block_2k9'", LinearLayout.class);
    target.vote_2009 = Utils.findRequiredViewAsType(source, R.id.vote_2009, "field 'vote_2009'", TextView.class);
    // submit is both stored in the target's submitBtn field and given a click handler.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitBtn' and method 'submitUpdate'");
    target.submitBtn = Utils.castView(view, R.id.submit, "field 'submitBtn'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls submitUpdate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitUpdate();
      }
    });
    // back has only a method binding, so no target field is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call throw instead of
    // repeating the cleanup.
    VoterDetailsVotePreference target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the old views be collected even if the target object
    // outlives its layout.
    target.spinner_party_2009 = null;
    target.spinner_party_2014 = null;
    target.spinner_party_current = null;
    target.cb_party_2009 = null;
    target.cb_party_2014 = null;
    target.cb_party_current = null;
    target.isApproachable = null;
    target.isHeadOfFamily = null;
    target.is_force_applied = null;
    target.isWorker = null;
    target.cb_follower_info = null;
    target.spinner_follower_info = null;
    target.cb_political_post_info = null;
    target.spinner_political_post_info = null;
    target.isOuteSide = null;
    target.block_2k9 = null;
    target.vote_2009 = null;
    target.submitBtn = null;

    ((AdapterView<?>) spinnerParty2009View).setOnItemSelectedListener(null);
    spinnerParty2009View = null;
    ((AdapterView<?>) spinnerParty2014View).setOnItemSelectedListener(null);
    spinnerParty2014View = null;
    ((AdapterView<?>) spinnerPartyCurrentView).setOnItemSelectedListener(null);
    spinnerPartyCurrentView = null;
    ((AdapterView<?>) spinnerFollowerInfoView).setOnItemSelectedListener(null);
    spinnerFollowerInfoView = null;
    ((AdapterView<?>) spinnerPoliticalPostInfoView).setOnItemSelectedListener(null);
    spinnerPoliticalPostInfoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
