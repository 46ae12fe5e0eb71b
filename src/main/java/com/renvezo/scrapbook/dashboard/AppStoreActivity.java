/*
 * Fetches two lists of apps over the network and shows them in two sections, a horizontal popular
 * list and a vertical newest list. When a connection is available, onCreate queues both requests
 * back to back; each callback either fills its own list and adapter or hides its whole section.
 * Both requests share the single progressDialog field, which showProgress replaces on each call,
 * so whichever answer arrives first closes the wait dialog. Tapping an item that has a non-empty
 * APK link hands that link to openAppDetails. With no connection, neither request is sent and only
 * a no-internet message is shown.
 */
package com.renvezo.scrapbook.dashboard;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.adapter.AppStoreNewestAdapter;
import com.renvezo.scrapbook.adapter.AppStorePopularAdapter;
import com.renvezo.scrapbook.modelClass.AppCenter;
import com.renvezo.scrapbook.modelClass.AppCenterList;
import com.renvezo.scrapbook.service.EchoService;
import com.renvezo.scrapbook.service.VideoMotionClient;

import app.scrapbook.core.ui.BaseActivity;
import app.scrapbook.core.util.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppStoreActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Backing list for the popular adapter. The click listener reads it by adapter position, so
     * positions must index into this same list.
     */
    public ArrayList<AppCenter> popularApps = new ArrayList<AppCenter>();
    public ArrayList<AppCenter> newestApps = new ArrayList<AppCenter>();
    /**
     * The view fields below stay null until ButterKnife.bind runs in onCreate; every callback that
     * touches them relies on that step having run first.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_popular_list)
    public RecyclerView popularListRecyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_newest_list)
    public RecyclerView newestListRecyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_newest_title)
    public TextView newestTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_popular_title)
    public TextView popularTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_no_internet)
    public TextView noInternetText;
    /**
     * A new adapter is built on each successful response rather than being reused.
     */
    public AppStorePopularAdapter popularAdapter;
    public AppStoreNewestAdapter newestAdapter;
    /**
     * Holds the one dialog created by showProgress; it is reset to null whenever a showing dialog
     * is dismissed.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_stores);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just set.
        ButterKnife.bind(this);
        // Connectivity is checked only once, here. A connection lost later surfaces through
        // onFailure instead.
        if (AppUtils.isNetworkAvailable(this)) {
            showProgress(true);
            // The package name is sent as the request argument. enqueue runs the call in the
            // background, and Retrofit on Android delivers the callbacks on the main thread, so
            // they may touch views directly.
            Call<AppCenterList> call = VideoMotionClient.appCenterUrl().create(EchoService.class).getPopularAppsList("com.renvezo.scrapbook");
            call.enqueue(new Callback<AppCenterList>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onResponse(Call<AppCenterList> call, Response<AppCenterList> response) {
                    showProgress(false);
                    // An error answer (no body) or a null data block hides both the title and the
                    // list of this section, so a section with nothing to show leaves no bare heading.
                    if (response.body() == null || response.body().getData() == null) {
                        popularTitle.setVisibility(View.GONE);
                        popularListRecyclerView.setVisibility(View.GONE);
                    } else {
                        // Clearing first means the list holds exactly the apps from this response.
                        popularApps.clear();
                        popularApps.addAll(response.body().getData().getApps());
                        popularAdapter = new AppStorePopularAdapter(AppStoreActivity.this, popularApps);
                        // A horizontal, non-reversed layout makes the popular section a single
                        // scrolling row.
                        popularListRecyclerView.setLayoutManager(new LinearLayoutManager(AppStoreActivity.this, RecyclerView.HORIZONTAL, false));
                        // Nested scrolling is turned off so this list does not take part in nested
                        // scrolling with an enclosing scrolling parent.
                        popularListRecyclerView.setNestedScrollingEnabled(false);

                        popularListRecyclerView.setAdapter(popularAdapter);
                        popularAdapter.notifyDataSetChanged();
                        if (popularAdapter != null) {
                            // TextUtils.isEmpty is true for both null and "", so a tap on an item
                            // without a link does nothing.
                            popularAdapter.OnClick(new AppStorePopularAdapter.OnItemClick() {
                                @Override
                                public void onUrlClick(int position) {
                                    if (!TextUtils.isEmpty(popularApps.get(position).getApkLink())) {
                                        openAppDetails(popularApps.get(position).getApkLink());
                                    }
                                }
                            });
                        }
                    }
                }

                // A failed request ends the wait, hides its section and says the server could not
                // be reached.
                @Override
                public void onFailure(Call<AppCenterList> call, Throwable t) {
                    showProgress(false);
                    popularTitle.setVisibility(View.GONE);
                    popularListRecyclerView.setVisibility(View.GONE);
                    Toast.makeText(AppStoreActivity.this, getString(R.string.toast_server_error), Toast.LENGTH_SHORT).show();
                }
            });
            showProgress(true);
            // This is the same kind of request as the popular one, built from a new service
            // instance, and it fills the newest section.
            Call<AppCenterList> call1 = VideoMotionClient.appCenterUrl().create(EchoService.class).getNewestAppsList("com.renvezo.scrapbook");
            call1.enqueue(new Callback<AppCenterList>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onResponse(Call<AppCenterList> call, Response<AppCenterList> response) {
                    showProgress(false);
                    // The same rule applies as for the popular section: no body or no data block
                    // hides this section's title and list.
                    if (response.body() == null || response.body().getData() == null) {
                        newestTitle.setVisibility(View.GONE);
                        newestListRecyclerView.setVisibility(View.GONE);
                    } else {
                        newestApps.clear();
                        newestApps.addAll(response.body().getData().getApps());
                        newestAdapter = new AppStoreNewestAdapter(AppStoreActivity.this, newestApps);
                        // The default LinearLayoutManager is vertical, so newest apps stack top to
                        // bottom, unlike the horizontal popular row.
                        newestListRecyclerView.setLayoutManager(new LinearLayoutManager(AppStoreActivity.this));
                        newestListRecyclerView.setNestedScrollingEnabled(false);

                        newestListRecyclerView.setAdapter(newestAdapter);
                        newestAdapter.notifyDataSetChanged();
                        if (newestAdapter != null) {
                            newestAdapter.OnClick(new AppStoreNewestAdapter.OnItemClick() {
                                @Override
                                public void onUrlClick(int position) {
                                    if (!TextUtils.isEmpty(newestApps.get(position).getApkLink())) {
                                        openAppDetails(newestApps.get(position).getApkLink());
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Call<AppCenterList> call, Throwable t) {
                    showProgress(false);
                    newestTitle.setVisibility(View.GONE);
                    newestListRecyclerView.setVisibility(View.GONE);
                    Toast.makeText(AppStoreActivity.this, getString(R.string.toast_server_error), Toast.LENGTH_SHORT).show();
                }
            });


        } else {
            // Both sections keep their empty lists in this branch. Only the no-internet text and a
            // toast appear.
            noInternetText.setVisibility(View.VISIBLE);
            Toast.makeText(AppStoreActivity.this, getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    // Logs an event named after the app's APK link, carrying the link as a parameter.
    public void openAppDetails(String apkLink) {
        Bundle args = new Bundle();
        args.putString("appname", apkLink);

        // The analytics field is used as is here; the Bundle carries the same link under the key
        // "appname".
        analytics.logEvent(apkLink, args);

    }

    /**
     * Any showing dialog is dismissed and cleared first; a new one is shown only when status is
     * true. Example: true, true, false, false leaves one dialog after the second true, and the
     * first false closes it. The last false finds nothing showing and does nothing.
     */
    public final void showProgress(boolean status) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (status) {
            progressDialog = ProgressDialog.show(AppStoreActivity.this, null, getString(R.string.msg_please_wait));
            // Being non-cancelable, the dialog cannot be closed by the back key; only a later
            // showProgress call removes it.
            progressDialog.setCancelable(false);
        }
    }

}
