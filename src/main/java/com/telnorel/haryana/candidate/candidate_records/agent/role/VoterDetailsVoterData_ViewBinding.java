/*
 * Binds a VoterDetailsVoterData fragment to its inflated layout. It fills the fragment's eight
 * text fields and two gender radio buttons by id, and sends check changes on both radio buttons to
 * onGenderSelected. Taps on next and skip_submit go to the methods of the same names. unbind
 * undoes all this once, nulling the fields and removing the four listeners, and throws if called
 * again.
 */
package com.telnorel.haryana.candidate.candidate_records.agent.role;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnorel.charanjitsinghbrar.R;

public class VoterDetailsVoterData_ViewBinding implements Unbinder {
  private VoterDetailsVoterData target;

  /**
   * Kept only for unbind. The fragment has no fields for next and skip_submit, so nextView and
   * skipSubmitView are the only references to those views.
   */
  private View maleView;
  private View femaleView;
  private View nextView;
  private View skipSubmitView;

  public VoterDetailsVoterData_ViewBinding(final VoterDetailsVoterData target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout lacks the id or uses a widget other than
    // EditText for it.
    target.ward_number = Utils.findRequiredViewAsType(source, R.id.edit_ward_number, "field 'ward_number'", EditText.class);
    target.edit_booth = Utils.findRequiredViewAsType(source, R.id.edit_booth, "field 'edit_booth'", EditText.class);
    target.vote_serial_number = Utils.findRequiredViewAsType(source, R.id.edit_sr, "field 'vote_serial_number'", EditText.class);
    target.voter_house_number = Utils.findRequiredViewAsType(source, R.id.edit_house, "field 'voter_house_number'", EditText.class);
    target.ageEt = Utils.findRequiredViewAsType(source, R.id.edit_Age, "field 'ageEt'", EditText.class);
    target.voter_id = Utils.findRequiredViewAsType(source, R.id.edit_voter, "field 'voter_id'", EditText.class);
    target.voter_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'voter_name'", EditText.class);
    target.patron = Utils.findRequiredViewAsType(source, R.id.edit_fname, "field 'patron'", EditText.class);
    view = Utils.findRequiredView(source, R.id.male, "field 'genderMale' and method 'onGenderSelected'");
    target.genderMale = Utils.castView(view, R.id.male, "field 'genderMale'", RadioButton.class);
    maleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.female, "field 'genderFemale' and method 'onGenderSelected'");
    target.genderFemale = Utils.castView(view, R.id.female, "field 'genderFemale'", RadioButton.class);
    femaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    nextView = view;
    // Debouncing ignores a repeat tap before its re-enable is posted, so one fast double tap on
    // next or skip_submit runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_submit, "method 'skipSubmit'");
    skipSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    VoterDetailsVoterData target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ward_number = null;
    target.edit_booth = null;
    target.vote_serial_number = null;
    target.voter_house_number = null;
    target.ageEt = null;
    target.voter_id = null;
    target.voter_name = null;
    target.patron = null;
    target.genderMale = null;
    target.genderFemale = null;

    ((CompoundButton) maleView).setOnCheckedChangeListener(null);
    maleView = null;
    ((CompoundButton) femaleView).setOnCheckedChangeListener(null);
    femaleView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipSubmitView.setOnClickListener(null);
    skipSubmitView = null;
  }
}
