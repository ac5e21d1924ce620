/*
 * Shows the saved favorites in a three-column grid. loadItems reads favorite indices from
 * DuaStorage and looks each one up in the full dua list. It builds items whose text depends on the
 * stored language and whose id is the dua's index, then installs a new FavAdapter. A "fragmentFav"
 * broadcast reloads the grid. The adapter calls clickEvent to open a dua and removeEvent to drop
 * it from both storage and the grid.
 */
package com.solvivik.translateddowaa.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvivik.translateddowaa.ActivityDuaDetail;
import com.solvivik.translateddowaa.adapter.FavAdapter;
import com.solvivik.translateddowaa.modal.DuaClass;
import com.solvivik.translateddowaa.modal.DuaResourceIds;
import com.solvivik.translateddowaa.modal.DuaStorage;
import com.solvivik.translateddowaa.modal.ExampleModel;
import com.solvivik.translateddowaa.modal.SpacingItemDecoration;
import com.osratouna.translateddowaa.R;

import java.util.ArrayList;
import java.util.List;

public class FavoriteFragment extends Fragment implements CustomInterFace {
    RecyclerView recyclerView;
    FavAdapter adapter;
    DuaStorage preferenceStore;
    /**
     * A single list instance that loadItems clears and refills instead of replacing, so each new
     * adapter is handed this same object.
     */
    List<ExampleModel> items = new ArrayList<>();


    private void loadItems(){

        // Without the clear, every refresh would append a second copy of each favorite.
        items.clear();
        // Each stored value is an index into getDuas() and duaImageIds; duas.get throws for an
        // index outside the list. For example, stored favorites [4, 0] give two items in that
        // order, with ids 4 and 0.
        List<Integer> fav = preferenceStore.getFavorites();

        List<DuaClass> duas  =DuaResourceIds.getDuas();

        int cat = preferenceStore.getLanguage();

        for( int i=0;i<fav.size();i++) {

            DuaClass dua=duas.get(fav.get(i));
            ExampleModel item = null;

             if (cat == DuaResourceIds.sectionOne) {


                // The third argument is the dua's index in the full list, not its place among the
                // favorites.
                item = new ExampleModel(dua.getTitle(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));


            } else if (cat == DuaResourceIds.sectionTwo) {
                item = new ExampleModel(dua.getTransliteration(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionThree) {

                item = new ExampleModel(dua.getReference(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionFour) {

                item = new ExampleModel(dua.getCategory(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionFive) {

                item = new ExampleModel(dua.getVirtue(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionSix) {

                item = new ExampleModel(dua.getAudio(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionSeven) {

                item = new ExampleModel(dua.getDescription(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionEight) {

                item = new ExampleModel(dua.getKeywords(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionNine) {

                item = new ExampleModel(dua.getNote(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionTen) {

                item = new ExampleModel(dua.getAuthor(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionEleven) {

                item = new ExampleModel(dua.getLink(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            } else if (cat == DuaResourceIds.sectionTwelve) {

                item = new ExampleModel(dua.getOccasion(), DuaResourceIds.duaImageIds[fav.get(i)], fav.get(i));

            }





             items.add(item);

        }

          // Same three mirrored languages and the same sign handling as DuaListFragment.loadItems.
          int  rtlState=1;

        // right-to-left languages: mirror the grid
        if(cat==DuaResourceIds.sectionTwelve||cat==DuaResourceIds.sectionOne||cat==DuaResourceIds.sectionTen){

            recyclerView.setScaleX(-1);
            rtlState=-1;

        }
        else {
            recyclerView.setScaleX(1);

        }




         adapter = new FavAdapter(getActivity(), items,rtlState,this);
        recyclerView.setAdapter(adapter);



    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        recyclerView=(RecyclerView)view.findViewById(R.id.recyclerViewFav);

        // Created here, before onViewCreated calls loadItems, which needs it.
        preferenceStore=new DuaStorage(getActivity());
         return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        GridLayoutManager layoutManager =
                new GridLayoutManager( getActivity(),   3 );

        recyclerView.setLayoutManager(layoutManager);

        SpacingItemDecoration spacingItemDecoration =
                new SpacingItemDecoration(getContext(), R.dimen.gridMargin);

        recyclerView.addItemDecoration(spacingItemDecoration);

        loadItems();


        // Intent actions match case-sensitively, so "fragmentFav" and "FragmentDua" each refresh
        // only their own fragment.
        getActivity().registerReceiver(
                refreshReceiver,
                new IntentFilter("fragmentFav"));





    }



    BroadcastReceiver refreshReceiver=new BroadcastReceiver() {



        @Override
        public void onReceive(Context context, Intent intent) {

            loadItems();


        }
    };


    @Override
    public void clickEvent(int position, int favorite) {
        // Only favorite == 0 opens the detail screen; the adapter decides which value it sends,
        // and any other value is ignored.
        if (favorite==0) {


            Intent intent = new Intent(getActivity(), ActivityDuaDetail.class);
            intent.putExtra("position", position);
            startActivityForResult(intent, 1);


        }


    }

    @Override
    public void removeEvent(int favoriteId, int index) {

        // Storage and the displayed list are updated separately, by different ids. favoriteId is
        // the dua's index, and index is its place in the adapter. For example, removing dua 4
        // shown first calls removeFavorite(4) and then removeItem(0).
        preferenceStore.removeFavorite(favoriteId);
        adapter.removeItem(index);
    }




    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so each view lifetime registers exactly
        // once.
        getActivity().unregisterReceiver(refreshReceiver);

    }


}
