/*
 * Displays a single dua. newInstance packs the dua and an image id into arguments, onCreate
 * unpacks them into fields, and onCreateView fills the views. The Arabic text always uses a
 * bundled font, and the transliteration view is visible only when the stored setting is on. Which
 * dua fields go into the title and language views depends on the language code that DuaStorage
 * returns.
 */
package com.solvivik.translateddowaa.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivik.translateddowaa.modal.DuaClass;
import com.solvivik.translateddowaa.modal.DuaResourceIds;
import com.solvivik.translateddowaa.modal.DuaStorage;
import com.osratouna.translateddowaa.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DuaDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DuaDetailFragment extends Fragment {

    /**
     * Keys shared by newInstance, which writes them, and onCreate, which reads them; both sides
     * use these fields, so the two stay matched only if the values are not reassigned.
     */
    public static String dataArgKey = "param1";
    public static String imageArgKey = "param2";

    /**
     * Null until onCreate reads the arguments. onCreateView dereferences it, so the fragment has
     * to be created through newInstance.
     */
    public  DuaClass dua;
    /**
     * Language code read in onCreateView; it picks which pair of dua getters fills the title and
     * language views.
     */
    int category;



    int imageResId;
    TextView  titleView,arabicView,transliterationView,languageView;
    DuaStorage preferenceStore;
    ImageView imageView;




    /**
     * Stores the dua, which must be Serializable, and the image id in the argument bundle, which
     * the overridden onCreate(Bundle) reads back.
     */
    public static DuaDetailFragment newInstance(DuaClass dua,int imageResId) {
        DuaDetailFragment fragment = new DuaDetailFragment();
        // Sized for exactly the two entries put below.
        Bundle args = new Bundle(2);
        args.putSerializable(dataArgKey, dua);
        args.putInt(imageArgKey, imageResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=inflater.inflate(R.layout.fragment_detail_dua, container, false);
        // The font is loaded from assets each time the view is built; createFromAsset throws if
        // the file is not in the assets folder.
        Typeface myTypeface = Typeface .createFromAsset(getActivity().getAssets(),"bbadrbold.ttf");
        preferenceStore=new DuaStorage(getActivity());

        titleView=(TextView)view.findViewById(R.id.tvTileDetail);
        arabicView=(TextView)view.findViewById(R.id.tvArabicDua);
        transliterationView=(TextView)view.findViewById(R.id.tvTransliterationDua);
        languageView=(TextView)view.findViewById(R.id.tvLanguageDua);
        imageView=(ImageView)view.findViewById(R.id.imgDuaDetail);


        arabicView.setTypeface(myTypeface);
         // Read afresh on every view creation, so a rebuilt view picks up a language changed in
         // settings.
         category = preferenceStore.getLanguage();


        arabicView.setText(dua.getArabic());

      // Visibility is set on both branches so the view matches the current setting; GONE also
      // removes its space from the layout.
      if (preferenceStore.isTransliteration()){

          transliterationView.setVisibility(View.VISIBLE);
          transliterationView.setText(dua.getPosition());


      }

        else
      { transliterationView.setVisibility(View.GONE);


      }


        // imageResId is 0 when the arguments lacked the key, because getInt defaults to 0.
        imageView.setImageResource(imageResId);


      // Exactly one branch matches a known code. For example, sectionThree puts getReference in
      // the title and getNotes in the language view. sectionOne sets only the title, and a code
      // that matches no branch leaves both views with their layout text.
      if (  category==DuaResourceIds.sectionOne){

          titleView.setText(dua.getTitle());

      }
        else
              if ( category==DuaResourceIds.sectionTwo){
                  titleView.setText(dua.getTransliteration());

                  languageView.setText(dua.getTranslation());

              }
          else
          if ( category==DuaResourceIds.sectionThree){
              titleView.setText(dua.getReference());

              languageView.setText(dua.getNotes());


          }

          else
              if ( category==DuaResourceIds.sectionFour){
                  titleView.setText(dua.getCategory());
                  languageView.setText(dua.getBenefit());


              }

              else
                  if ( category==DuaResourceIds.sectionFive){

                      titleView.setText(dua.getVirtue());
                      languageView.setText(dua.getSource());


                  }
              else
                  if ( category==DuaResourceIds.sectionSix){
                      titleView.setText(dua.getAudio());
                      languageView.setText(dua.getImage());

                  }


              else
                      if ( category==DuaResourceIds.sectionSeven){


                          titleView.setText(dua.getDescription());
                          languageView.setText(dua.getSubtitle());

                      }

            else
             if ( category==DuaResourceIds.sectionEight){


        titleView.setText(dua.getKeywords());
        languageView.setText(dua.getTags());

    }
    else
              if ( category==DuaResourceIds.sectionNine){

        titleView.setText(dua.getNote());
        languageView.setText(dua.getSummary());

    }


else
              if ( category==DuaResourceIds.sectionTen){
        titleView.setText(dua.getAuthor());
        languageView.setText(dua.getVersion());

    }

              else
                  if ( category==DuaResourceIds.sectionEleven){


                      titleView.setText(dua.getLink());
                      languageView.setText(dua.getPrayerTime());
                  }

               else
                  if ( category==DuaResourceIds.sectionTwelve){
                      titleView.setText(dua.getOccasion());
                      languageView.setText(dua.getCount());

                  }





        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null only when the fragment was constructed without newInstance. The
        // system keeps arguments when it recreates a fragment, so a restored instance reads the
        // same dua back.
        if (getArguments() != null) {
            dua = (DuaClass) getArguments().getSerializable(dataArgKey);
           imageResId= getArguments().getInt(imageArgKey);


        }
    }






}
