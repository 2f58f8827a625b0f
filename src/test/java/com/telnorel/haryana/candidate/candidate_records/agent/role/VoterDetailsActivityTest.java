/*
 * Runs VoterDetailsActivity under Robolectric against a MockWebServer that answers by path. The
 * profile and basic lists come from stub files and the voters from one JSON string. Each test
 * opens the form through launch, which waits for the loads. It then moves to a page with show and
 * checks what the page displays, what it writes back to the shared record in AppProvider, and what
 * it posts, which posted reads off the server. The app reaches the server through the api.url
 * system property, which RetroFitClientAccessor reads on every call.
 */
package com.telnorel.haryana.candidate.candidate_records.agent.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telnorel.haryana.candidate.candidate_records.responsemodal.SingleVoterNew;
import com.telnorel.haryana.candidate.utils.AppProvider;

import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import telnorel.charanjitsinghbrar.R;

/** The jobs of the voter form, run through VoterDetailsActivity against a server. */
@RunWith(RobolectricTestRunner.class)
public class VoterDetailsActivityTest {
    /**
     * Voter 7 as the server would send it, with every value quoted, the int fields included. The
     * expectations below rest on these values, such as gender "M" checking the male box and
     * subcategory "Sandhu" filling the sub-caste box.
     */
    private static final String VOTER = "{\"id\":\"7\",\"bth\":\"45\",\"ward\":\"7\",\"srNo\":\"101\",\"houseNo\":\"12A\",\"age\":\"42\","
            + "\"voterId\":\"HRX1234567\",\"name\":\"Ramesh Kumar\",\"patron\":\"Suresh Kumar\",\"gender\":\"M\",\"religionId\":\"2\","
            + "\"qualification\":\"2\",\"occupation\":\"1\",\"caste\":\"1\",\"subcast\":\"11\",\"subcategory\":\"Sandhu\",\"dob\":\"05-03-1984\","
            + "\"dom\":\"20-11-2008\",\"mobile\":\"9876500001\",\"tempAddress\":\"Main Bazar\",\"perferenceId\":\"1\",\"oldYears\":\"2014\","
            + "\"oldPerferences\":\"2\",\"isFollower\":\"2\",\"isInfluencer\":\"0\",\"strongHolderType\":\"Panch\",\"head\":\"1\","
            + "\"approach\":\"1\",\"worker\":\"1\",\"outSider\":\"0\",\"isForceApplied\":\"1\"}";

    private final MockWebServer server = new MockWebServer();
    /**
     * Made fresh in startServer for each test. A test may replace it before launch to make the
     * first load fail.
     */
    private MockResponse profileAnswer;
    /**
     * The answer for every path not matched by the dispatcher, which covers both posts. Tests swap
     * it for a 500 or a dropped connection.
     */
    private MockResponse postAnswer = new MockResponse().setBody("{\"data\":\"Saved voter\"}");
    private ActivityController<VoterDetailsActivity> controller;
    private VoterDetailsActivity activity;

    @Before
    public void startServer() throws Exception {
        // The stub files are read relative to the working directory, once per test.
        profileAnswer = new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/profile.json"))));
        final String basicInfo = new String(Files.readAllBytes(Paths.get("stubs/basic-info.json")));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The match is on the full path, so a request with a query string would fall
                // through to the post answer.
                switch (request.getPath()) {
                    case "/userProfile": return profileAnswer;
                    case "/basicInfo": return new MockResponse().setBody(basicInfo);
                    case "/voter/7": return new MockResponse().setBody(VOTER);
                    // Voter 8 is voter 7 with an empty caste, for the caste hint test.
                    case "/voter/8": return new MockResponse().setBody(VOTER.replace("\"caste\":\"1\"", "\"caste\":\"\""));
                    default: return postAnswer;
                }
            }
        });
        server.start();
        // Set after start so that the URL carries the real port. server.url("/") ends in a slash,
        // which Retrofit requires of a base URL.
        System.setProperty("api.url", server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        // The activity is torn down and its pending work run before the server stops. Every test
        // calls launch, so controller is set; when a test launches twice, this closes the second
        // activity.
        controller.pause().stop().destroy();
        idle();
        server.shutdown();
    }

    private void launch(String voterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoterDetailsActivity.class);
        if (voterId != null) {
            intent.putExtra(VoterDetailsActivity.EXTRA_VOTER_ID, voterId);
        }
        // setup runs the lifecycle through resume, which starts the load chain in onCreate.
        controller = Robolectric.buildActivity(VoterDetailsActivity.class, intent).setup();
        activity = controller.get();
        // Waiting for either outcome lets aFailedLoadTellsTheAgent use the same launch as the
        // successful tests.
        idleUntil(() -> pager().getAdapter() != null || ShadowToast.getLatestToast() != null);
    }

    private ViewPager pager() {
        return activity.findViewById(R.id.pager);
    }

    /**
     * Moves the pager to the position, then finds the page by type among all fragments that the
     * pager's adapter has added to the activity's fragment manager. Those include neighbouring
     * pages as well as the current one.
     */
    private <T extends Fragment> T show(int position, Class<T> type) {
        pager().setCurrentItem(position);
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Reached when no fragment of that type has been created yet.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private SingleVoterNew record() {
        return AppProvider.getInstance().getSelectedSingleVoterData();
    }

    /** Runs the main looper's due work, frames included; ButterKnife's click debounce ends here too. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        // Fails with "timed out" after 10 seconds. The check comes before each idle, so a
        // condition already true returns at once.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            try {
                // A real pause, so MockWebServer and the network threads can answer while the
                // looper is not running.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void click(int id, Fragment page) {
        // getView is null until the page has been created, so tests call show on the page first.
        page.getView().findViewById(id).performClick();
        idle();
    }

    /** The next post's form fields, once the app has had its answer; null when nothing is posted. */
    private Map<String, String> posted(String path) throws Exception {
        RecordedRequest request;
        // Skips the GETs of the load chain and any reloads. Each wait lasts at most 500 ms, and
        // null means no further request came, which tests read as nothing posted.
        do {
            request = server.takeRequest(500, TimeUnit.MILLISECONDS);
        } while (request != null && request.getMethod().equals("GET"));
        if (request == null) {
            return null;
        }
        assertEquals(path, request.getPath());
        Map<String, String> fields = new HashMap<>();
        // The body is form-encoded, so it splits on "&" and then on the first "=" only. For
        // example, "a=b%3Dc" becomes a → "b=c", and "a=" becomes a → "".
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] field = pair.split("=", 2);
            fields.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
        }
        // Waits for the app's toast, so the assertions after this see the state after the answer.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        return fields;
    }

    private static List<String> items(Adapter adapter) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The items are taken by toString, which for the model items is the name shown.
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    private static String selected(Spinner spinner) {
        return spinner.getSelectedItem().toString();
    }

    // The start

    @Test
    public void opensTheVoterFromTheServerOnAllThreePages() {
        launch("7");
        assertFalse(AppProvider.getInstance().isAddVoter());
        // The profile stub's candidate id is expected to be 12; later post checks expect the same
        // value.
        assertEquals(12, AppProvider.getInstance().getSoftwareUserProfile().getCandidateId());
        VoterDetailsVoterData identity = show(0, VoterDetailsVoterData.class);
        assertEquals("Ramesh Kumar", identity.voter_name.getText().toString());
        assertEquals("12A", identity.voter_house_number.getText().toString());
        assertTrue(identity.genderMale.isChecked());
        VoterDetailsSocialData social = show(1, VoterDetailsSocialData.class);
        // Religion id "2" is expected to select the stub row shown as "Sikh".
        assertEquals("Sikh", selected(social.religion));
        assertEquals("Sandhu", social.sub_cast_category.getText().toString());
        VoterDetailsVotePreference preference = show(2, VoterDetailsVotePreference.class);
        assertEquals("Peoples Party", selected(preference.spinner_party_current));
        // The submit label differs by mode; the add-voter test expects "Add Voter".
        assertEquals("Submit Update", preference.submitBtn.getText().toString());
    }

    @Test
    public void addVoterModeShowsABlankRecordOnEveryPage() {
        launch(null);
        assertTrue(AppProvider.getInstance().isAddVoter());
        VoterDetailsVoterData identity = show(0, VoterDetailsVoterData.class);
        assertEquals("", identity.voter_name.getText().toString());
        VoterDetailsSocialData social = show(1, VoterDetailsSocialData.class);
        // The blank record's caste "0" puts the caste spinner on its hint row.
        assertEquals("Select Caste", selected(social.caste_category));
        VoterDetailsVotePreference preference = show(2, VoterDetailsVotePreference.class);
        assertEquals("Select Party", selected(preference.spinner_party_current));
        assertEquals("Add Voter", preference.submitBtn.getText().toString());
    }

    @Test
    public void aFormOpenedAfterAnotherShowsItsOwnVoter() {
        launch(null);
        // The first activity is destroyed, but AppProvider keeps its blank record. The second
        // launch must replace it with voter 7, which the gender check then proves.
        controller.pause().stop().destroy();
        launch("7");
        assertTrue(show(0, VoterDetailsVoterData.class).genderMale.isChecked());
        assertEquals("M", record().getGender());
    }

    @Test
    public void aFailedLoadTellsTheAgent() {
        // A 500 for the first load takes Loaded's non-success branch, so the chain stops before
        // the pager gets an adapter.
        profileAnswer = new MockResponse().setResponseCode(500);
        launch("7");
        assertEquals("Failed to connect with server", ShadowToast.getTextOfLatestToast());
        assertNull(pager().getAdapter());
    }

    // Page 0: identity

    @Test
    public void identityEditsAreWrittenBackOnNext() {
        launch("7");
        VoterDetailsVoterData identity = show(0, VoterDetailsVoterData.class);
        identity.voter_name.setText("Ramesh Chand");
        identity.edit_booth.setText("46");
        identity.ward_number.setText("8");
        identity.genderFemale.setChecked(true);
        // The edits reach the shared record only when Next is pressed, and the same press moves
        // the pager to page 1.
        click(R.id.next, identity);
        assertEquals(1, pager().getCurrentItem());
        assertEquals("Ramesh Chand", record().getName());
        assertEquals("46", record().getBth());
        assertEquals("8", record().getWard());
        assertEquals("F", record().getGender());
        // genders has no getter and is read through the map; the test expects "0" after choosing
        // female.
        assertEquals("0", record().getMappedVoterData().get("genders"));
    }

    @Test
    public void skipSubmitStopsAtTheFirstEmptyRequiredField() throws Exception {
        launch("7");
        VoterDetailsVoterData identity = show(0, VoterDetailsVoterData.class);
        // A single space counts as empty, and age is checked before name. Only age gets the error,
        // and nothing is posted.
        identity.ageEt.setText(" ");
        identity.voter_name.setText("");
        click(R.id.skip_submit, identity);
        assertEquals("Please Enter Age.", identity.ageEt.getError().toString());
        assertNull(identity.voter_name.getError());
        assertNull(posted("/updateVoter"));
    }

    @Test
    public void skipSubmitPostsTheWholeRecordThenCloses() throws Exception {
        launch("7");
        VoterDetailsVoterData identity = show(0, VoterDetailsVoterData.class);
        identity.patron.setText("Suresh Chand");
        click(R.id.skip_submit, identity);
        // The post also carries candidate_id, which the record's own map lacks. It also carries
        // fields of the other pages, such as subcategory and oldPerferences, because the whole
        // shared record is sent.
        Map<String, String> fields = posted("/updateVoter");
        assertEquals("7", fields.get("id"));
        assertEquals("12", fields.get("candidate_id"));
        assertEquals("Suresh Chand", fields.get("patron"));
        assertEquals("Sandhu", fields.get("subcategory"));
        assertEquals("2", fields.get("oldPerferences"));
        assertEquals("Saved voter", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The screen closes only some time after the toast, so the looper is run for another 500
        // ms first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipSubmitInAddVoterModeAddsTheVoterAndClearsTheForm() throws Exception {
        launch(null);
        VoterDetailsVoterData identity = show(0, VoterDetailsVoterData.class);
        identity.vote_serial_number.setText("55");
        identity.voter_house_number.setText("9");
        identity.ageEt.setText("30");
        identity.voter_id.setText("HRX0000055");
        identity.voter_name.setText("Kamla Devi");
        identity.patron.setText("Om Parkash");
        click(R.id.skip_submit, identity);
        Map<String, String> fields = posted("/addVoter");
        // In add mode the post goes to addVoter without an "id" field. Village, booth and assembly
        // come from the profile stub.
        assertFalse(fields.containsKey("id"));
        assertEquals("Kamla Devi", fields.get("name"));
        assertEquals("301", fields.get("village"));
        assertEquals("45", fields.get("booth"));
        assertEquals("78", fields.get("assembly_id"));
        assertEquals("12", fields.get("candidate_id"));
        // After a successful add, the form's fields and the shared record are both emptied for the
        // next voter.
        assertEquals("", identity.voter_name.getText().toString());
        assertEquals("", record().getName());
    }

    @Test
    public void aFailedPostClosesTheDialogAndTellsTheAgent() throws Exception {
        launch("7");
        // Changed after launch, so the loads still succeed and only the posts fail.
        postAnswer = new MockResponse().setResponseCode(500);
        click(R.id.skip_submit, show(0, VoterDetailsVoterData.class));
        posted("/updateVoter");
        assertEquals("Failed to connect with server", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Clears the last toast, so the check after the second post sees a new one.
        ShadowToast.reset();
        // A dropped connection ends in Retrofit's onFailure with a throwable rather than in an
        // error status. The agent should still see the same toast, and the screen stays open.
        postAnswer = new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
        click(R.id.submit, show(2, VoterDetailsVotePreference.class));
        posted("/updateVoter");
        assertEquals("Failed to connect with server", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    // Page 1: social data

    @Test
    public void socialPageShowsTheRecordAndSavesANewSubCaste() {
        launch("7");
        VoterDetailsSocialData social = show(1, VoterDetailsSocialData.class);
        assertEquals("Graduate", selected(social.qualifications));
        assertEquals("Farmer", selected(social.occupation));
        assertEquals("Jat", selected(social.caste_category));
        assertEquals("9876500001", social.edit_mobile.getText().toString());
        // With voter 7's caste, typing "D" is expected to suggest "Dhillon" alone.
        assertSuggestions(social, "D", "Dhillon");

        // Row 2 of the caste spinner counts from the hint row at 0, and the record's caste becomes
        // "2".
        social.caste_category.setSelection(2);
        idle();
        // The lower-case "g" is expected to find "Gaur", so suggestions match without regard to
        // case.
        assertSuggestions(social, "g", "Gaur");
        // A name that is not among the caste's sub-castes is saved as new: subcast "0",
        // is_newsubcaste "1" and the typed text in subcastinput.
        social.sub_cast_category.setText("Kaushik");
        social.edit_address.setText("Old Mandi");
        click(R.id.next, social);
        assertEquals(2, pager().getCurrentItem());
        assertEquals("2", record().getCaste());
        assertEquals("0", record().getSubcast());
        assertEquals("1", record().getMappedVoterData().get("is_newsubcaste"));
        assertEquals("Kaushik", record().getMappedVoterData().get("subcastinput"));
        assertEquals("Old Mandi", record().getTempAddress());
    }

    private void assertSuggestions(VoterDetailsSocialData social, String typed, String... suggested) {
        social.sub_cast_category.setText(typed);
        // Suggestions are filtered off the main thread, so this waits until the list equals the
        // expected one exactly.
        idleUntil(() -> items(social.sub_cast_category.getAdapter()).equals(List.of(suggested)));
    }

    @Test
    public void aKnownSubCasteIsNotSentAsNew() {
        launch("7");
        VoterDetailsSocialData social = show(1, VoterDetailsSocialData.class);
        // Lower-case text that matches a known sub-caste takes that sub-caste's id (expected to be
        // 12). It is not flagged as new, and Back saves the page just as Next does.
        social.sub_cast_category.setText("dhillon");
        click(R.id.back, social);
        assertEquals(0, pager().getCurrentItem());
        assertEquals("0", record().getMappedVoterData().get("is_newsubcaste"));
        assertEquals("", record().getMappedVoterData().get("subcastinput"));
        assertEquals("dhillon", record().getSubcategory());
        assertEquals("12", record().getSubcast());
    }

    @Test
    public void aVoterWithNoCasteOpensOnTheCasteHint() {
        launch("8");
        assertEquals("Select Caste", selected(show(1, VoterDetailsSocialData.class).caste_category));
    }

    @Test
    public void hintRowsCannotBeChosen() {
        launch("7");
        VoterDetailsSocialData social = show(1, VoterDetailsSocialData.class);
        VoterDetailsVotePreference preference = show(2, VoterDetailsVotePreference.class);
        // On every spinner of pages 1 and 2, row 0 is the hint row: disabled and grey in the
        // drop-down, while row 1 is enabled and black.
        for (Spinner spinner : new Spinner[] {social.religion, social.qualifications, social.occupation, social.caste_category,
                preference.spinner_party_current, preference.spinner_party_2014, preference.spinner_follower_info,
                preference.spinner_political_post_info}) {
            ArrayAdapter<?> adapter = (ArrayAdapter<?>) spinner.getAdapter();
            assertFalse(adapter.isEnabled(0));
            assertEquals(Color.GRAY, ((TextView) adapter.getDropDownView(0, null, spinner)).getCurrentTextColor());
            assertTrue(adapter.isEnabled(1));
            assertEquals(Color.BLACK, ((TextView) adapter.getDropDownView(1, null, spinner)).getCurrentTextColor());
        }
        assertEquals(List.of("Select Party", "Peoples Party", "Farmers Front", "Progress Party"),
                items(preference.spinner_party_2014.getAdapter()));
    }

    private DatePicker openDate(VoterDetailsSocialData social, int button) {
        click(button, social);
        return ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
    }

    /**
     * Compares calendar years only, so the bound checks hold whatever today's month and day are.
     */
    private static int yearsAgo(long millis) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(millis);
        return Calendar.getInstance().get(Calendar.YEAR) - date.get(Calendar.YEAR);
    }

    @Test
    public void birthDateIsPickedWithinItsBoundsAndShownDayFirst() {
        launch("7");
        VoterDetailsSocialData social = show(1, VoterDetailsSocialData.class);
        DatePicker picker = openDate(social, R.id.edit_dob);
        // The birth date must lie between 126 and 18 years back.
        assertEquals(18, yearsAgo(picker.getMaxDate()));
        assertEquals(126, yearsAgo(picker.getMinDate()));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero here. The positive button fires the listener, which writes the
        // date day-first with dashes into the box and the record.
        dialog.updateDate(1990, Calendar.MARCH, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05-03-1990", social.dob.getText().toString());
        assertEquals("05-03-1990", record().getDob());

        // Opening the picker again parses the shown text back into its start date.
        picker = openDate(social, R.id.edit_dob);
        assertEquals(1990, picker.getYear());
        assertEquals(Calendar.MARCH, picker.getMonth());
        assertEquals(5, picker.getDayOfMonth());
    }

    @Test
    public void marriageDateTextIsReadDayFirstOrYearFirst() {
        launch("7");
        VoterDetailsSocialData social = show(1, VoterDetailsSocialData.class);
        // With no marriage date saved, the picker opens on today.
        DatePicker picker = openDate(social, R.id.edit_dom);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        ShadowDialog.getLatestDialog().dismiss();
        // The text is expected to parse with "/" or "-" as its separator, and either day-first or
        // year-first, to 5 March 1990. Its bounds run from 108 years back to today.
        for (String text : new String[] {"05/03/1990", "1990-03-05"}) {
            social.dom.setText(text);
            picker = openDate(social, R.id.edit_dom);
            assertEquals(text, 1990, picker.getYear());
            assertEquals(text, Calendar.MARCH, picker.getMonth());
            assertEquals(text, 5, picker.getDayOfMonth());
            assertEquals(0, yearsAgo(picker.getMaxDate()));
            assertEquals(108, yearsAgo(picker.getMinDate()));
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    // Page 2: vote preference

    @Test
    public void preferencePageShowsTheRecordAndPostsItsChoices() throws Exception {
        launch("7");
        VoterDetailsVotePreference preference = show(2, VoterDetailsVotePreference.class);
        assertEquals("Farmers Front", selected(preference.spinner_party_2014));
        assertEquals("Moderate", selected(preference.spinner_follower_info));
        assertEquals("Panch", selected(preference.spinner_political_post_info));
        assertTrue(preference.isHeadOfFamily.isChecked() && preference.isWorker.isChecked() && preference.isApproachable.isChecked());
        assertTrue(preference.is_force_applied.isChecked());
        assertFalse(preference.isOuteSide.isChecked() || preference.cb_political_post_info.isChecked());
        // Row 3 of the current-party spinner is posted as perferenceId "3". The post is expected
        // to carry isInfluencer "1" and the chosen post "Sarpanch".
        preference.spinner_party_current.setSelection(3);
        preference.isOuteSide.setChecked(true);
        preference.cb_political_post_info.setChecked(true);
        preference.spinner_political_post_info.setSelection(1);
        click(R.id.submit, preference);
        Map<String, String> fields = posted("/updateVoter");
        assertEquals("3", fields.get("perferenceId"));
        assertEquals("2", fields.get("oldPerferences"));
        assertEquals("2", fields.get("isFollower"));
        assertEquals("1", fields.get("isInfluencer"));
        assertEquals("Sarpanch", fields.get("strongHolderType"));
        assertEquals("1", fields.get("outSider"));
        assertEquals("1", fields.get("isForceApplied"));
        assertEquals("1", fields.get("head"));
        assertEquals("Saved voter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFollowerWhoIsNoInfluencerShowsTheFollowerBoxChecked() {
        launch("7");
        VoterDetailsVotePreference preference = show(2, VoterDetailsVotePreference.class);
        // Voter 7 has isFollower 2 and isInfluencer 0, which is expected to show the follower box
        // checked.
        assertTrue(preference.cb_follower_info.isChecked());
    }

    @Test
    public void preferenceBackShowsTheSocialPage() {
        launch("7");
        click(R.id.back, show(2, VoterDetailsVotePreference.class));
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void preferenceSubmitNamesTheFirstEmptyRequiredField() throws Exception {
        launch(null);
        VoterDetailsVoterData identity = show(0, VoterDetailsVoterData.class);
        // Only the serial number is filled. Submit on page 2 still checks page 0's fields, toasts
        // the first empty one and posts nothing.
        identity.vote_serial_number.setText("55");
        click(R.id.submit, show(2, VoterDetailsVotePreference.class));
        assertEquals("Please Enter H.No.", ShadowToast.getTextOfLatestToast());
        assertNull(posted("/addVoter"));
    }
}
