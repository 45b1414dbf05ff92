/*
 * Fragment base class that gives subclasses a Retrofit client for the form-encoded liveline
 * endpoint and URLs built from the static baseUrl. It also has helpers for toasts, dialogs,
 * swipe-refresh and connectivity, which do nothing when the fragment has no activity or context.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BaseFragment extends Fragment {

    // The live-line server; runs and tests point it at the replacement server on this machine.
    public static String baseUrl = "http://127.0.0.1:8080/";

    /**
     * Posts the given map as form fields to liveline under the base URL and parses the JSON reply
     * with Gson into a list of LiveLineItem.
     */
    public interface LiveLineApi {
        @FormUrlEncoded
        @POST("liveline")
        Call<ArrayList<LiveLineItem>> getLiveLine(@FieldMap HashMap<String, String> fields);
    }

    public LiveLineApi getApi(String url) {
        // A new Retrofit instance is built on every call, and Retrofit rejects a base URL whose
        // path does not end with a slash.
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(LiveLineApi.class);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getImageBaseUrl() {
        // Appends images/ to baseUrl, so the result relies on baseUrl ending with a slash.
        return baseUrl + "images/";
    }

    public void showError(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessage(String message) {
        showError(getActivity(), message);
    }

    public void showNotice(String title, String message) {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    public void stopRefreshing(SwipeRefreshLayout layout) {
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = getActivity() == null ? null : (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Returns false when the fragment is detached, when there is no ConnectivityManager or
        // active network, or when that network is not connected.
        return info != null && info.isConnected();
    }
}
