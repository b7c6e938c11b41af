/*
 * Fragment listing the saved schemes in a RecyclerView, rebuilt from the database each time the
 * view is created and on each resume and pause. It hosts the add-scheme button and shows a banner
 * ad unless the premiumUser preference is set. The click listeners in this package reach its list,
 * adapter and button sound directly.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SchemeAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import app.model.SchemeData;
import app.util.ToastHelper;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Random;

public class SchemesFragment extends Fragment implements SchemeAdapter.SchemeListener
{
    /**
     * List last read from the database by refreshSchemes and handed to the adapter;
     * DeleteSchemeListener removes entries from it by position.
     */
    public ArrayList<SchemeData> schemes;
    public RecyclerView recyclerView;
    public SchemeAdapter adapter;
    public AdView adView;
    public FloatingActionButton addSchemeButton;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        refreshSchemes();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        refreshSchemes();
    }

    /**
     * recyclerView must already be set by onCreateView before this runs. The lifecycle calls
     * onCreateView before onResume, so the resume and pause calls find it set. Each call creates a
     * new layout manager and adapter, so any adapter reference held elsewhere then points to the
     * old one.
     */
    public void refreshSchemes()
    {
        schemes=App.dbHelper.getAllSchemes();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new SchemeAdapter(getActivity(),schemes);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_schemes, container, false);
        adView=rootView.findViewById(R.id.adView);

        final TextView titleView =rootView.findViewById(R.id.titleScheme);
        recyclerView=rootView.findViewById(R.id.rvSchemes);
        addSchemeButton=rootView.findViewById(R.id.addReminder);
        final ImageView schemeImage=rootView.findViewById(R.id.imageView9);
        addSchemeButton.setOnClickListener(new AddSchemeClickListener(this));

        // Premium users never get an ad request and the ad view is removed from the layout. Other
        // users initialize the ads SDK and load a banner on every view creation.
        if (!App.prefs.getBoolean("premiumUser", false))
        {
            MobileAds.initialize(getActivity(), new NoOpCallback());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        else
        {
            adView.setVisibility(View.GONE);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Scrolling down (dy above 0) hides the add button and scrolling up shows it; the
                // visibility checks skip redundant changes.
                if (dy > 0 && addSchemeButton.getVisibility() == View.VISIBLE)
                {
                    addSchemeButton.setVisibility(View.INVISIBLE);
                }
                else if (dy < 0 && addSchemeButton.getVisibility() != View.VISIBLE)
                {
                    addSchemeButton.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshSchemes();
        // Checked right after the first refresh, so the empty-list toast appears once per view
        // creation, not on each resume. It uses the application instance as its context.
        if(adapter.getItemCount()==0){
            String message=requireContext().getString(R.string.noScheme);
            ToastHelper.makeToast(App.getInstance(), message, Toast.LENGTH_LONG).show();
        }
        return rootView;
    }

    public void playButtonSound() {
        Random random = new Random();
        // nextInt(13) yields 0 to 12, exactly the indices of the 13-entry array below.
        int randomClick = random.nextInt(13);
        int[] resIDS = {R.raw.btn1, R.raw.btn2, R.raw.btn3, R.raw.btn4, R.raw.btn5, R.raw.btn6, R.raw.btn7, R.raw.btn8, R.raw.btn9, R.raw.btn10, R.raw.btn11, R.raw.btn12, R.raw.btn13};
        MediaPlayer mPlayer;

        mPlayer = MediaPlayer.create(getActivity(), resIDS[randomClick]);

        // create returns null when the player cannot be built, and then nothing plays. Otherwise
        // the player releases itself on completion.
        if (mPlayer != null) {
            mPlayer.setVolume(0.4f,0.4f);
            mPlayer.setOnCompletionListener(MediaPlayer::release);
            mPlayer.start();
        }

    }

}
