package com.telnorel.haryana.candidate.candidate_records.agent.role;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the agent's form pages. The hosting activity is the page's ListListener, set when the
 * page attaches.
 */
public abstract class AgentRoleBase extends Fragment {

    /** Messages from a page to the activity that hosts it, such as "transit_back". */
    public interface ListListener {
        void sendMessage(String message);
    }

    protected boolean isToolBarRequired = true;
    protected ListListener mListListener = null;

    public abstract String getBaseTag();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ListListener) {
            mListListener = (ListListener) context;
        }
    }
}
