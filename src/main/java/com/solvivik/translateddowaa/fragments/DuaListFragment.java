/*
 * Shows every dua in a three-column grid with a live search box. onViewCreated sets the layout
 * manager and spacing, calls loadItems, and registers a receiver. loadItems builds one
 * ExampleModel per dua, using text that depends on the stored language, and installs a new
 * DuaAdapter. Typing filters the full list into the adapter, a "FragmentDua" broadcast rebuilds
 * the list, and a click from the adapter opens ActivityDuaDetail with the item's position.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.solvivik.translateddowaa.ActivityDuaDetail;
import com.solvivik.translateddowaa.adapter.DuaAdapter;
import com.solvivik.translateddowaa.modal.DuaClass;
import com.solvivik.translateddowaa.modal.DuaResourceIds;
import com.solvivik.translateddowaa.modal.DuaStorage;
import com.solvivik.translateddowaa.modal.ExampleModel;
import com.solvivik.translateddowaa.modal.SpacingItemDecoration;
import com.osratouna.translateddowaa.R;

import java.util.ArrayList;
import java.util.List;

public class DuaListFragment extends Fragment implements CustomInterFace {

    private RecyclerView recyclerView;
    /**
     * The full, unfiltered list from the last loadItems call. Filtering builds new lists and never
     * changes this one, so clearing the search shows every entry again.
     */
    private List<ExampleModel> items;
    private DuaAdapter adapter;
    EditText searchField;
    DuaStorage preferenceStore;

    /**
     * Case-insensitive substring match, done by lowercasing both sides; matches keep their
     * original order in a new list. For example, the query "Mor" becomes "mor" and matches
     * "Morning dua". An empty query matches every item, since contains("") is true.
     */
    private List<ExampleModel> filterItems(List<ExampleModel> allItems, String query) {
        String lowerCaseQuery = query.toLowerCase();
        List<ExampleModel> filteredItems = new ArrayList<>();
        for (ExampleModel item : allItems) {
            if (item.getText().toLowerCase().contains(lowerCaseQuery)) {
                filteredItems.add(item);
             }
         }
        return filteredItems;
      }






    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_duas, container, false);
        recyclerView =(RecyclerView)view.findViewById(R.id.recyclerView);
        searchField=(EditText)view.findViewById(R.id.etSearchForDua);
        preferenceStore=new DuaStorage(getActivity());
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String text = searchField.getText().toString();
                // Relies on loadItems, run in onViewCreated, having already set items and adapter.
                List<ExampleModel> filteredItems = filterItems(items, text);
                adapter.updateItems(filteredItems);
                // Jumps back to the top so the first match is visible after the list shrinks.
                recyclerView.scrollToPosition(0);
            }
        });


        // Keeps the soft keyboard hidden when the screen opens, even though it has a text field.
        getActivity().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        return view;
    }


    /**
     * Rebuilds items from scratch and replaces the adapter on each call. After a broadcast refresh
     * the grid shows the full list, whatever text is in the search field.
     */
    public void loadItems(){

        items = new ArrayList<>();
         int cat = preferenceStore.getLanguage();

        List<DuaClass> duas  =DuaResourceIds.getDuas();

        // i indexes both duas and duaImageIds, so the image array needs at least as many entries
        // as duas. i is also stored as the item's id.
        for( int i=0;i<duas.size();i++) {


            ExampleModel item = null;

            if (cat == DuaResourceIds.sectionOne) {


                item = new ExampleModel(duas.get(i).getTitle(), DuaResourceIds.duaImageIds[i], i);


            } else if (cat == DuaResourceIds.sectionTwo) {
                item = new ExampleModel(duas.get(i).getTransliteration(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionThree) {

                item = new ExampleModel(duas.get(i).getReference(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionFour) {

                item = new ExampleModel(duas.get(i).getCategory(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionFive) {

                item = new ExampleModel(duas.get(i).getVirtue(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionSix) {

                item = new ExampleModel(duas.get(i).getAudio(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionSeven) {

                item = new ExampleModel(duas.get(i).getDescription(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionEight) {

                item = new ExampleModel(duas.get(i).getKeywords(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionNine) {

                item = new ExampleModel(duas.get(i).getNote(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionTen) {

                item = new ExampleModel(duas.get(i).getAuthor(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionEleven) {

                item = new ExampleModel(duas.get(i).getLink(), DuaResourceIds.duaImageIds[i], i);

            } else if (cat == DuaResourceIds.sectionTwelve) {

                item = new ExampleModel(duas.get(i).getOccasion(), DuaResourceIds.duaImageIds[i], i);

            }
            items.add(item);
        }

         // Starts at 1 and becomes -1 only for the three mirrored languages; the adapter gets the
         // same sign that was applied to the RecyclerView's horizontal scale.
         int  rtlState=1;

        // right-to-left languages: mirror the grid
        if(cat==DuaResourceIds.sectionTwelve||cat==DuaResourceIds.sectionOne||cat==DuaResourceIds.sectionTen){

            recyclerView.setScaleX(-1);
            rtlState=-1;

        }
        else {
            // Reset explicitly because an earlier loadItems, run before a language change, may
            // have left the scale at -1.
            recyclerView.setScaleX(1);

        }

        // this is passed as the CustomInterFace, so item clicks come back to clickEvent below.
        adapter = new DuaAdapter(getActivity(), items,rtlState,this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager and decoration are set once per view. loadItems only swaps the
        // adapter, so repeated refreshes do not stack decorations.
        GridLayoutManager layoutManager =
                new GridLayoutManager( getActivity(),   3 );

        recyclerView.setLayoutManager(layoutManager);

        SpacingItemDecoration spacingItemDecoration =
                new SpacingItemDecoration(getContext(), R.dimen.gridMargin);

        recyclerView.addItemDecoration(spacingItemDecoration);



        // Runs before the receiver is registered, so the first build never races a refresh.
        loadItems();


        // Each registration here must be matched by the unregisterReceiver call in onDestroyView().
        getActivity().registerReceiver(
                refreshReceiver,
                new IntentFilter("FragmentDua"));

    }


    /**
     * Rebuilds the grid when a "FragmentDua" broadcast arrives. It is registered only while the
     * view exists, so the views it touches are present.
     */
    BroadcastReceiver refreshReceiver=new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {


            loadItems();

        }
    };

    /**
     * The favorite flag is ignored here; every click opens the detail screen at the given
     * position, with request code 1.
     */
    @Override
    public void clickEvent(int position, int favorite) {



        Intent intent = new Intent(getActivity(), ActivityDuaDetail.class);
        intent.putExtra("position",position);
        startActivityForResult(intent,1);

    }

    /**
     * This list has no removal action, so the callback does nothing.
     */
    @Override
    public void removeEvent(int favoriteId, int index) {

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();


        // Tied to the view's lifetime rather than the fragment's, because onViewCreated registers
        // again whenever the view is rebuilt.
        getActivity().unregisterReceiver(refreshReceiver);


    }
}
