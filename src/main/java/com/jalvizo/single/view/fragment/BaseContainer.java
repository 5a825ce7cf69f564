package com.jalvizo.single.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.jalvizo.single.data.MySingleton;

/**
 * Base of the app's fragments: the shared preference store and one progress dialog, as in
 * BaseActivity.
 */
public class BaseContainer extends Fragment {

    /**
     * The app's key/value store; set when the fragment is attached, before its views are made.
     */
    public MySingleton myPrefernce;

    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        myPrefernce = MySingleton.getInstance(context);
    }

    /**
     * Shows the progress dialog with the message. If it already shows, only the message changes,
     * so dialogs never stack. Does nothing while the fragment has no activity.
     */
    public void showProgressBar(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Hides the progress dialog; does nothing when none shows.
     */
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        hideProgressBar();
        progressDialog = null;
        super.onDetach();
    }
}
