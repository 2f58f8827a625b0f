/*
 * Connects the widgets of a VoterDetailsSocialData screen to that screen's fields and handler
 * methods, and later undoes that wiring. The constructor finds each view in the given source by
 * resource id and assigns it to a field on the target. It also attaches listeners: the four
 * spinners all send selections to one spinnerItemSelected method, and the two date buttons and the
 * next and back buttons each call their own method through a debounced click listener. Views that
 * get a listener are kept in fields so that unbind can detach them; unbind then nulls the target's
 * widget fields and may be called only once.
 */
package com.telnorel.haryana.candidate.candidate_records.agent.role;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnorel.charanjitsinghbrar.R;

public class VoterDetailsSocialData_ViewBinding implements Unbinder {
    /**
     * The screen that receives the views and callbacks; unbind sets this to null, which is how a
     * second unbind call is detected.
     */
    private VoterDetailsSocialData target;

    /**
     * These views are kept only so unbind can remove the listeners attached here; the sub-caste,
     * mobile and address views get no listener and are not kept.
     */
    private View qualificationsView;
    private View occupationView;
    private View religionView;
    private View dobView;
    private View domView;
    private View casteCategoryView;
    private View nextView;
    private View backView;

    public VoterDetailsSocialData_ViewBinding(final VoterDetailsSocialData target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and this description names
        // the field and method in that error; castView likewise fails if the view is not a
        // Spinner.
        view = Utils.findRequiredView(source, R.id.qualifications, "field 'qualifications' and method 'spinnerItemSelected'");
        target.qualifications = Utils.castView(view, R.id.qualifications, "field 'qualifications'", Spinner.class);
        qualificationsView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // castParam hands the parent to the handler as a Spinner. All four spinners call
                // the same spinnerItemSelected, so the handler has to tell them apart by the
                // Spinner it receives, since a position such as 2 means something different in
                // each list.
                target.spinnerItemSelected(Utils.<Spinner>castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
            }

            // Losing the selection calls nothing on the target; only a new selection is reported.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        view = Utils.findRequiredView(source, R.id.occupation, "field 'occupation' and method 'spinnerItemSelected'");
        target.occupation = Utils.castView(view, R.id.occupation, "field 'occupation'", Spinner.class);
        occupationView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                target.spinnerItemSelected(Utils.<Spinner>castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        view = Utils.findRequiredView(source, R.id.religion, "field 'religion' and method 'spinnerItemSelected'");
        target.religion = Utils.castView(view, R.id.religion, "field 'religion'", Spinner.class);
        religionView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                target.spinnerItemSelected(Utils.<Spinner>castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        view = Utils.findRequiredView(source, R.id.edit_dob, "field 'dob' and method 'selectDateDob'");
        target.dob = Utils.castView(view, R.id.edit_dob, "field 'dob'", Button.class);
        dobView = view;
        // DebouncingOnClickListener passes a click on to doClick but ignores rapid repeat clicks,
        // so a double tap asks for the date once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectDateDob();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_dom, "field 'dom' and method 'selectDom'");
        target.dom = Utils.castView(view, R.id.edit_dom, "field 'dom'", Button.class);
        domView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectDom();
            }
        });
        view = Utils.findRequiredView(source, R.id.caste_category, "field 'caste_category' and method 'spinnerItemSelected'");
        target.caste_category = Utils.castView(view, R.id.caste_category, "field 'caste_category'", Spinner.class);
        casteCategoryView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                target.spinnerItemSelected(Utils.<Spinner>castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // These three views are assigned as fields only, with no listener, so there is nothing to
        // detach later and unbind just clears the target fields.
        target.sub_cast_category = Utils.findRequiredViewAsType(source, R.id.sub_cast_category, "field 'sub_cast_category'", AutoCompleteTextView.class);
        target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
        target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
        // The next and back views are looked up only to attach their click methods; the target has
        // no field for them.
        view = Utils.findRequiredView(source, R.id.next, "method 'next'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field before any other work makes a repeated
        // unbind throw IllegalStateException instead of running again on views that were already
        // cleared.
        VoterDetailsSocialData target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qualifications = null;
        target.occupation = null;
        target.religion = null;
        target.dob = null;
        target.dom = null;
        target.caste_category = null;
        target.sub_cast_category = null;
        target.edit_mobile = null;
        target.edit_address = null;

        ((AdapterView<?>) qualificationsView).setOnItemSelectedListener(null);
        qualificationsView = null;
        ((AdapterView<?>) occupationView).setOnItemSelectedListener(null);
        occupationView = null;
        ((AdapterView<?>) religionView).setOnItemSelectedListener(null);
        religionView = null;
        dobView.setOnClickListener(null);
        dobView = null;
        domView.setOnClickListener(null);
        domView = null;
        ((AdapterView<?>) casteCategoryView).setOnItemSelectedListener(null);
        casteCategoryView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
