/*
 * Shows one dua, picked by the index in the "position" extra, and wires its favourite and
 * reference buttons. The detail fragment is added only on a fresh start. After recreation the
 * fragment manager restores the existing one, and adding it again would stack a second copy. Both
 * click handlers capture the same index and dua, so every action refers to the dua that was
 * opened.
 */
package com.solvivik.translateddowaa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.solvivik.translateddowaa.fragments.DuaDetailFragment;
import com.solvivik.translateddowaa.fragments.ReferenceDialogFragment;
import com.solvivik.translateddowaa.modal.DuaClass;
import com.solvivik.translateddowaa.modal.DuaResourceIds;
import com.solvivik.translateddowaa.modal.DuaStorage;
import com.osratouna.translateddowaa.R;

/**
 * Shows the dua at the extra "position" (its index), adds it to the favourites, and shows its
 * reference.
 */
public class ActivityDuaDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dua_detail);
        // A missing extra gives index 0, the first dua. The same index picks both the dua and its
        // image from duaImageIds, so the two must line up.
        final int position = getIntent().getIntExtra("position", 0);
        final DuaClass dua = DuaResourceIds.getDuas().get(position);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.detailContainer,
                    DuaDetailFragment.newInstance(dua, DuaResourceIds.duaImageIds[position])).commit();
        }
        findViewById(R.id.btnAddFavorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addFavorite ignores an index that is already stored, but the broadcast below is
                // still sent on every tap.
                new DuaStorage(ActivityDuaDetail.this).addFavorite(position);
                sendBroadcast(new Intent("fragmentFav"));
            }
        });
        findViewById(R.id.btnReference).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets its text through a static field, so the field has to be set
                // before show is called.
                ReferenceDialogFragment.referenceText = dua.getReference();
                new ReferenceDialogFragment().show(getSupportFragmentManager(), "reference");
            }
        });
    }
}
