/*
 * Lists the messages for one id: the id arrives as the "id" int extra, SQLiteAdapter.getMsgById
 * returns the matching messages, and MyRecycleAdapter shows them in a vertical list below a banner
 * ad.
 */
package mahmoud.mhd.massage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CatContext extends AppCompatActivity {
    RecyclerView rv_catContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_context);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        rv_catContext = (RecyclerView)findViewById(R.id.rv_catContext);
        // Defaults to 0 when the launching intent carries no "id" extra, and that 0 is passed to
        // the query unchanged.
        int id  = getIntent().getIntExtra("id", 0);

        SQLiteAdapter sqLiteAdapter= new SQLiteAdapter(getApplication());
        ArrayList<MSG> myMsgs= sqLiteAdapter.getMsgById(id);
        ArrayList<String> msgsTitle = new ArrayList<>();
        for (int x=0; x<myMsgs.size(); x++){
            msgsTitle.add(myMsgs.get(x).getTitle());
        }

        rv_catContext.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this same list, so rows it removes on unfavouriting also leave myMsgs.
        MyRecycleAdapter myRecycleAdapter= new MyRecycleAdapter(this, myMsgs);
        rv_catContext.setAdapter(myRecycleAdapter);
    }
}
