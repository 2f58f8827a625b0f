/*
 * A fragment page of the voter-details pager that shows and edits one voter's social data:
 * religion, qualification, occupation, caste and sub-caste, the dob and dom dates, mobile and
 * address. On each resume, updateLocalUI fills the four spinners from the BasicRecordInfo held by
 * AppProvider, preselects the entries matching the held SingleVoterNew, and copies its text fields
 * into the views. Edits flow back through updateDetails, which runs on pause, on detach and on the
 * back and next buttons; it writes the selections and typed text into the same SingleVoterNew and
 * hands it to AppProvider. The date buttons open SelectDateDialogFragment with this fragment as
 * listener, and the type field records which button asked so the picked date reaches the right
 * one. getInstance must supply the voter and the tab listener before the view is shown, since
 * nearly every method reads them.
 */
package com.telnorel.haryana.candidate.candidate_records.agent.role;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnorel.haryana.candidate.candidate_records.responsemodal.BasicRecordInfo;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.CastesItem;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.GetSubCasteItem;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.OccupationsItem;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.QualificationsItem;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.ReligionsItem;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.SingleVoterNew;
import com.telnorel.haryana.candidate.utils.AppProvider;
import com.telnorel.haryana.candidate.utils.Constants;
import com.telnorel.haryana.candidate.utils.SelectDateDialogFragment;
import com.telnorel.haryana.candidate.utils.TextUtilsCandidate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import telnorel.charanjitsinghbrar.R;

public class VoterDetailsSocialData extends AgentRoleBase implements DatePickerDialog.OnDateSetListener {
    public static final String TAG = "VoterDetailsSocialData";

    @BindView(R.id.religion)
    Spinner religion;
    @BindView(R.id.qualifications)
    Spinner qualifications;
    @BindView(R.id.edit_dob)
    Button dob;
    @BindView(R.id.edit_dom)
    Button dom;
    @BindView(R.id.caste_category)
    Spinner caste_category;
    @BindView(R.id.sub_cast_category)
    AutoCompleteTextView sub_cast_category;
    @BindView(R.id.occupation)
    Spinner occupation;

    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.edit_mobile)
    EditText edit_mobile;

    /**
     * Page-change listener that next and back use to move the pager; only getInstance sets it.
     */
    ViewPager.OnPageChangeListener mTabChangeListner = null;
    /**
     * Voter record that is both read to fill the views and written by updateDetails; the same
     * object is handed to AppProvider, so edits land in the object AppProvider holds.
     */
    SingleVoterNew mSingleVoterInfo = null;
    ArrayAdapter<GetSubCasteItem> adapter = null;
    /**
     * Sub-castes of the currently selected caste, rebuilt in place by spinnerItemSelected and
     * searched by name in updateDetails; it is null until a caste is first selected, and then any
     * typed sub-caste counts as new.
     */
    List<GetSubCasteItem> list = null;
    /**
     * One instance shared by all getInstance callers; with setRetainInstance it also survives
     * configuration changes, so its fields keep their values.
     */
    private static VoterDetailsSocialData fragment;
    /**
     * Set to 1 by the dob button and 2 by the dom button; populateSetDate treats any value other
     * than 1, including the initial 0, as dom.
     */
    int type = 0;
    private String DEFAULT_STRING = "N/A";
    /**
     * Returned by getNonFormattedString for null or empty input, so an empty date becomes an empty
     * button label.
     */
    private String DEFAULT_STRING_HINT = "";

    /**
     * Creates the instance only on the first call, but every call overwrites the listener and the
     * voter, so the most recent caller's voter is the one edited.
     */
    public static VoterDetailsSocialData getInstance(ViewPager.OnPageChangeListener mTabChangeListner, SingleVoterNew mSingleVoterInfo) {
        if (fragment == null) {
            fragment = new VoterDetailsSocialData();
        }

        fragment.mTabChangeListner = mTabChangeListner;
        fragment.mSingleVoterInfo = mSingleVoterInfo;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across activity re-creation, so the voter and the selections
        // held in fields are not lost.
        setRetainInstance(true);
    }

    /**
     * Scans the list in order for the first item whose id equals the voter's occupation id; with
     * no match the index stays 0, the hint row. For ids 0, 3, 5 and occupation 5, the index is 2.
     * The adapter greys row 0 and disables it, so it shows in the dropdown but cannot be picked.
     */
    private void loadSpinnerOccupationsItemData(Spinner spinner, List<OccupationsItem> lists) {

        int selectedItemId = 0;
        int tmpindex = 0;
        int voterOccupationId = mSingleVoterInfo.getOccupation();
        for (OccupationsItem item : lists) {
            if (voterOccupationId == item.getId()) {
                selectedItemId = tmpindex;
                break;
            } else {
                tmpindex++;
            }
        }
        final ArrayAdapter<OccupationsItem> adapter = new ArrayAdapter<OccupationsItem>(getActivity(), android.R.layout.simple_spinner_dropdown_item, lists) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        // The adapter must be set before the selection, because the index refers to its rows;
        // updateLocalUI passes this same occupation spinner in.
        occupation.setSelection(selectedItemId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads everything on every resume, so the values updateDetails saved in onPause are
        // shown again on return.
        updateLocalUI();
    }

    /**
     * Works like the occupation loader, but ids are strings compared ignoring case, so "R1"
     * matches "r1". A null voter id matches nothing and leaves the hint row selected.
     */
    private void loadSpinnerReligionsItemData(Spinner spinner, List<ReligionsItem> lists) {

        int selectedItemId = 0;
        int tmpindex = 0;
        String voterReligionId = mSingleVoterInfo.getReligionId();
        for (ReligionsItem item : lists) {
            if (item.getId().equalsIgnoreCase(voterReligionId)) {
                selectedItemId = tmpindex;
                break;
            } else {
                tmpindex++;
            }
        }
        final ArrayAdapter<ReligionsItem> adapter = new ArrayAdapter<ReligionsItem>(getActivity(), android.R.layout.simple_spinner_dropdown_item, lists) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        religion.setSelection(selectedItemId);
    }

    /**
     * Matches the voter's qualification string against each item id ignoring case; a value that
     * matches no item leaves the hint row selected.
     */
    private void loadSpinnerQualificationsItemData(Spinner spinner, List<QualificationsItem> lists) {
        int selectedItemId = 0;
        int tmpindex = 0;
        String voterQualificationId = mSingleVoterInfo.getQualification();
        for (QualificationsItem item : lists) {
            if (item.getId().equalsIgnoreCase(voterQualificationId)) {
                selectedItemId = tmpindex;
                break;
            } else {
                tmpindex++;
            }
        }
        final ArrayAdapter<QualificationsItem> adapter = new ArrayAdapter<QualificationsItem>(getActivity(), android.R.layout.simple_spinner_dropdown_item, lists) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        qualifications.setSelection(selectedItemId);
    }

    /**
     * Item ids here are ints, so the stored caste string is parsed first; for item ids 0, 4, 9 and
     * a stored "9", index 2 is selected.
     */
    private void loadSpinnerCastesItemData(Spinner spinner, List<CastesItem> lists) {
        int selectedItemId = 0;
        int tmpIndex = 0;
        // An empty stored caste counts as id 0, the hint row. A non-numeric value throws
        // NumberFormatException.
        int voterCasteId = 0;
        if (!mSingleVoterInfo.getCaste().isEmpty()) {
            voterCasteId = Integer.parseInt(mSingleVoterInfo.getCaste());
        }
        for (CastesItem item : lists) {
            if (item.getId() == voterCasteId) {
                selectedItemId = tmpIndex;
                break;
            } else {
                tmpIndex++;
            }
        }
        final ArrayAdapter<CastesItem> adapter = new ArrayAdapter<CastesItem>(getActivity(), android.R.layout.simple_spinner_dropdown_item, lists) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        caste_category.setSelection(selectedItemId);
    }

    /**
     * Sub-caste taken as the voter's. loadAutoCompleteBoxData seeds it, a dropdown click replaces
     * it, and updateDetails finally re-resolves it by name, setting it to null when the name is
     * not in list.
     */
    GetSubCasteItem selectedSubCasteItem;

    /**
     * Attaches the current sub-caste list to the autocomplete box. It seeds selectedSubCasteItem
     * from the stored sub-caste id.
     */
    private void loadAutoCompleteBoxData(int caste_id) {
        // Wraps the shared list object itself, so later in-place changes to list are what the
        // adapter shows once it is notified.
        adapter = new ArrayAdapter<GetSubCasteItem>
                (getActivity(), android.R.layout.simple_spinner_dropdown_item, list);

        sub_cast_category.setAdapter(adapter);
        selectedSubCasteItem = new GetSubCasteItem();
        selectedSubCasteItem.setCasteCategoryId(String.valueOf(caste_id));
        int subCatId = 0;
        // An empty stored sub-caste becomes id 0; a non-numeric one throws NumberFormatException
        // out to the caller.
        if (!mSingleVoterInfo.getSubcast().isEmpty()) {
            subCatId = Integer.parseInt(mSingleVoterInfo.getSubcast());
        }
        selectedSubCasteItem.setId(subCatId);
        selectedSubCasteItem.setSubcategory(mSingleVoterInfo.getSubcategory());

        // Clears the box; when a stored sub-caste name exists, spinnerItemSelected writes it back
        // right after this call.
        sub_cast_category.setText("");
        sub_cast_category.setHint("Type SubCaste Category");

        adapter.notifyDataSetChanged();
        sub_cast_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                // Reads the item from the adapter rather than from list, because after filtering
                // the adapter's positions cover only the matching subset.
                selectedSubCasteItem = (GetSubCasteItem) parent.getAdapter().getItem(pos);
            }
        });
    }

    @OnClick(R.id.edit_dom)
    public void selectDom() {
        // The picker allows dates from 108 years before today up to today.
        type = 2;
        Calendar calendar = Calendar.getInstance();
        Date endDate = calendar.getTime();
        calendar.add(Calendar.YEAR, -108);
        Date minDate = calendar.getTime();

        Calendar c = Calendar.getInstance();
        Date currentDate = c.getTime();
        // Opens the dialog at the date already on the button, or at today when the button is
        // empty.
        String dom0 = dom.getText().toString();
        if (dom0.isEmpty()) {
            c.setTime(currentDate);
            currentDate = c.getTime();
        } else {
            // Slashes become dashes, then the text is split with the splitter from
            // TextUtilsCandidate. A four-character third part means day-month-year; anything else
            // means year-month-day. If the split gives "07", "03", "1990", the pattern is dd, MM,
            // yyyy joined by that splitter.
            dom0 = dom0.replace("/", "-");
            String endDel = TextUtilsCandidate.getRegexSplitter(dom0);
            String[] doma = dom0.split(endDel);
            try {
                SimpleDateFormat sdf1;
                if (doma[2].length() == 4) {
                    sdf1 = new SimpleDateFormat("dd" + endDel + "MM" + endDel + "yyyy");
                } else {
                    sdf1 = new SimpleDateFormat("yyyy" + endDel + "MM" + endDel + "dd");
                }
                currentDate = sdf1.parse(dom0);
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparseable date falls back to today.
                currentDate = c.getTime();
            }
            c.setTime(currentDate);
        }

        SelectDateDialogFragment datePickerDialog = new SelectDateDialogFragment();

        // Passes this fragment as the date listener, so the chosen date arrives in onDateSet.
        datePickerDialog.setCustomArguments(getActivity(), this, c);

        datePickerDialog.setMaxDate(endDate);
        datePickerDialog.setMinDate(minDate);

        datePickerDialog.show(getActivity().getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.edit_dob)
    public void selectDateDob() {
        type = 1;
        // Birth dates are limited to people aged at least 18. The latest allowed date is 18 years
        // before today and the earliest is 108 years before that, which is 126 years before today
        // in all.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);
        Date endDate = calendar.getTime();
        calendar.add(Calendar.YEAR, -108);
        Date minDate = calendar.getTime();
        Calendar c = Calendar.getInstance();

        Date currentDate = c.getTime();
        String dob0 = dob.getText().toString();
        // An empty button opens the picker at today, which lies past the maximum, so the dialog's
        // own limits decide what is shown first.
        if (dob0.isEmpty()) {
            c.setTime(currentDate);
            currentDate = c.getTime();
        } else {
            dob0 = dob0.replace("/", "-");
            String endDel = TextUtilsCandidate.getRegexSplitter(dob0);
            String[] doba = dob0.split(endDel);
            try {
                SimpleDateFormat sdf1;
                if (doba[2].length() == 4) {
                    sdf1 = new SimpleDateFormat("dd" + endDel + "MM" + endDel + "yyyy");
                } else {
                    sdf1 = new SimpleDateFormat("yyyy" + endDel + "MM" + endDel + "dd");
                }
                currentDate = sdf1.parse(dob0);
            } catch (ParseException e) {
                e.printStackTrace();
                currentDate = c.getTime();
            }
            c.setTime(currentDate);
        }

        SelectDateDialogFragment datePickerDialog = new SelectDateDialogFragment();

        datePickerDialog.setCustomArguments(getActivity(), this, c);

        datePickerDialog.setMaxDate(endDate);
        datePickerDialog.setMinDate(minDate);

        datePickerDialog.show(getActivity().getSupportFragmentManager(), "DatePicker");
    }

    /**
     * Expects a 1-based month, as onDateSet supplies, and zero-pads day and month below 10. It
     * writes dd-MM-yyyy to the button and to the voter together, so 1990, 3, 7 gives "07-03-1990".
     * The four-character third part means the picker later reads this text back as day-month-year.
     */
    public void populateSetDate(int year, int month, int day) {
        if (type == 1) {
            dob.setText(new StringBuilder().append(day < 10 ? "0" + day : day).append("-")
                    .append(month < 10 ? "0" + month : month).append("-").append(year).toString());
            mSingleVoterInfo.setDob(dob.getText().toString());
        } else {
            dom.setText(new StringBuilder().append(day < 10 ? "0" + day : day).append("-")
                    .append(month < 10 ? "0" + month : month).append("-").append(year).toString());
            mSingleVoterInfo.setDom(dom.getText().toString());
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // DatePicker months run 0 to 11, so one is added before formatting.
        populateSetDate(year, monthOfYear + 1, dayOfMonth);
    }

    /**
     * Dispatches on the spinner's view id; only a caste change does any work, and the other
     * branches just log in debug builds.
     */
    public void spinnerItemSelected(Spinner spinner, int position) {

        switch (spinner.getId()) {
            case R.id.caste_category:
                if (Constants.isDebug) {
                    Log.d(TAG, "spinnerItemSelected: caste_category");
                }
                // Reuses the same list object, so the existing adapter and updateDetails keep
                // seeing the current sub-castes.
                if (list == null) {
                    list = new ArrayList<>();
                } else {
                    list.clear();
                }
                CastesItem castesItem = (CastesItem) spinner.getSelectedItem();
                List<GetSubCasteItem> getSubCaste = castesItem.getGetSubCaste();
                if (getSubCaste != null && !getSubCaste.isEmpty()) {
                    list.addAll(getSubCaste);
                }
                // For a caste with no sub-castes, the list stays empty and the autocomplete box is
                // not rebuilt.
                if (list != null && !list.isEmpty()) {
                    loadAutoCompleteBoxData(castesItem.getId());
                }
                // Restores the stored sub-caste name after loadAutoCompleteBoxData cleared the
                // box.
                if (mSingleVoterInfo.getSubcategory() != null) {
                    sub_cast_category.setText(mSingleVoterInfo.getSubcategory());
                }
                break;
            case R.id.occupation:
                if (Constants.isDebug) {
                    Log.d(TAG, "spinnerItemSelected: occupation");
                }
                break;
            case R.id.qualifications:
                if (Constants.isDebug) {
                    Log.d(TAG, "spinnerItemSelected: qualifications");
                }

                break;
            case R.id.religion:
                if (Constants.isDebug) {
                    Log.d(TAG, "spinnerItemSelected: religion");
                }

                break;
        }
    }

    @Override
    public String getBaseTag() {
        // Clears the inherited isToolBarRequired flag each time the tag is requested.
        isToolBarRequired = false;
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_voter_details_voter_social_info, container, false);
        // Binds the annotated fields and click handlers to the inflated views; every other method
        // relies on this having run.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDetach() {
        // Saves the edits before the fragment leaves its activity.
        updateDetails();
        super.onDetach();
    }

    @OnClick(R.id.next)
    public void next() {
        // Saves first, then asks the listener to show page 2; back does the same with page 0.
        updateDetails();
        mTabChangeListner.onPageSelected(2);
    }

    @OnClick(R.id.back)
    public void back() {
        updateDetails();
        mTabChangeListner.onPageSelected(0);
    }

    /**
     * Uses only the first of params: it is trimmed when non-empty, and null or empty input gives
     * DEFAULT_STRING_HINT.
     */
    String getNonFormattedString(int valid_message, String... params) {
        if (Constants.isDebug) {
            Log.d(TAG, "getFormattedString: " + params[0]);
        }
        return params[0] != null && !params[0].isEmpty() ? params[0].trim() : DEFAULT_STRING_HINT;
    }

    public void updateDetails() {
        try {
            // Each read casts the spinner's selected item. A null selection throws, the catch
            // below absorbs it, and the fields after it stay unwritten.
            mSingleVoterInfo.setQualification(((QualificationsItem) qualifications.getSelectedItem()).getId());
            mSingleVoterInfo.setOccupation(((OccupationsItem) occupation.getSelectedItem()).getId());
            mSingleVoterInfo.setReligionId(((ReligionsItem) religion.getSelectedItem()).getId());
            // The selected caste id is written as a string to both casteCategory and caste.
            mSingleVoterInfo.setCasteCategory(((CastesItem) caste_category.getSelectedItem()).getId() + "");
            mSingleVoterInfo.setCaste(((CastesItem) caste_category.getSelectedItem()).getId() + "");

            // A null date becomes "16-12-1970" and an empty one becomes "". The button shows the
            // normalized text, and the voter then reads it back from the button, so the two agree.
            dob.setText(getNonFormattedString(R.string.dob_wc, mSingleVoterInfo.getDob() == null ? "16-12-1970" : mSingleVoterInfo.getDob()));

            dom.setText(getNonFormattedString(R.string.dom_wc, mSingleVoterInfo.getDom() != null ? mSingleVoterInfo.getDom() : "16-12-1970"));

            mSingleVoterInfo.setDob(dob.getText().toString());
            mSingleVoterInfo.setDom(dom.getText().toString());

            String subCastName = sub_cast_category.getText().toString().trim();

            // Matches the typed name against list ignoring case, and the first match wins. Typing
            // "jat" with an entry "Jat" marks the sub-caste as known. A name not in list sends
            // subcast "0", is_newsubcaste 1 and the typed text in subcastinput. When list is null,
            // every name, even an empty one, counts as new.
            boolean isNewSubCaste = true;
            if (list != null) {
                for (GetSubCasteItem subCaste : list) {
                    if (subCaste.getSubcategory().equalsIgnoreCase(subCastName)) {
                        isNewSubCaste = false;
                        selectedSubCasteItem = subCaste;
                        break;
                    } else {
                        continue;
                    }
                }
            }
            if (isNewSubCaste) {
                selectedSubCasteItem = null;
                mSingleVoterInfo.setSubcast("0");
                mSingleVoterInfo.setIs_newsubcaste(1);
                mSingleVoterInfo.setSubcastinput(subCastName);
            } else {
                mSingleVoterInfo.setIs_newsubcaste(0);
                mSingleVoterInfo.setSubcastinput("");
            }

            mSingleVoterInfo.setMobile(edit_mobile.getText().toString());
            mSingleVoterInfo.setTempAddress(edit_address.getText().toString());

            // An empty box leaves the stored sub-category names unchanged.
            if (!subCastName.isEmpty()) {
                mSingleVoterInfo.setSubcategory(subCastName);
                mSingleVoterInfo.setSubcategory_name(subCastName);
            }
            // An id of 0 means there is no known sub-caste to save. A match saves the matched
            // sub-caste's id.
            if (selectedSubCasteItem != null && selectedSubCasteItem.getId() != 0) {
                mSingleVoterInfo.setSubcast(String.valueOf(selectedSubCasteItem.getId()));
                mSingleVoterInfo.setSubcaste_id(String.valueOf(selectedSubCasteItem.getId()));
            }

        } catch (Exception e) {
            if (Constants.isDebug) {
                Log.e(TAG, "updateDetails: Exception " + e.getLocalizedMessage());
            }
        }

        // Runs even after an exception, so any fields written before the failure still reach
        // AppProvider.
        AppProvider.getInstance().setSelectedSingleVoterData(mSingleVoterInfo);
    }

    /**
     * Needs AppProvider's basic info to be loaded already. The dob and dom buttons are not filled
     * here; only the date picker and updateDetails set them.
     */
    void updateLocalUI() {
        BasicRecordInfo basicRecord = AppProvider.getInstance().getBasicInfo();

        loadSpinnerOccupationsItemData(occupation, basicRecord.getOccupations());
        loadSpinnerReligionsItemData(religion, basicRecord.getReligions());
        loadSpinnerQualificationsItemData(qualifications, basicRecord.getQualifications());
        loadSpinnerCastesItemData(caste_category, basicRecord.getCastes());
        if (Constants.isDebug) {
            Log.d(TAG, "updateLocalUI: " + mSingleVoterInfo.toString());
        }
        // Set after the caste spinner is loaded, so the stored sub-caste name is the text left in
        // the box.
        sub_cast_category.setText(mSingleVoterInfo.getSubcategory());
        edit_mobile.setText(mSingleVoterInfo.getMobile());
        edit_address.setText(mSingleVoterInfo.getTempAddress());
    }

    @Override
    public void onPause() {
        // Saves on every pause, so a partly filled page is kept when the user switches away.
        updateDetails();
        super.onPause();
    }
}
