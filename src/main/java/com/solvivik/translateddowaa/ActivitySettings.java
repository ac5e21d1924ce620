/*
 * Lets the user pick one of twelve display languages and switch transliteration on or off, then
 * writes both choices to DuaStorage. onCreate looks up the views, reads the stored transliteration
 * flag and language code, and checks the matching toggle and radio button. Tapping a flag image
 * only checks its radio button through onClick. Nothing is stored until the save image is tapped;
 * its handler maps the checked radio back to a DuaResourceIds code, stores that code with the
 * toggle state and closes the screen. The back button closes the screen without storing anything.
 */
package com.solvivik.translateddowaa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import com.solvivik.translateddowaa.modal.DuaResourceIds;
import com.solvivik.translateddowaa.modal.DuaStorage;
import com.osratouna.translateddowaa.R;

public class ActivitySettings extends AppCompatActivity implements View.OnClickListener {
    ImageButton backButton;
    /**
     * Each flag image pairs with the radio button of the same language in the next field list, and
     * onClick links each pair by view id.
     */
    ImageView flagArabic, flagEnglish, flagFrench, flagSpanish, flagRussia, flagGermany, flagIndonesia, flagUrdu, flagChinese, flagJapan, flagFarsi, flagTurkey;
    RadioButton arabicRadio, englishRadio, frenchRadio, spanishRadio, russiaRadio, germanyRadio, indonesiaRadio, urduRadio, chineseRadio, japanRadio, farsiRadio, turkeyRadio;
    ToggleButton transliterationToggle;
    ImageView saveButton;
    /**
     * Created once in onCreate; it supplies the saved settings when the screen opens and receives
     * them again on save.
     */
    DuaStorage settingsStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_settings);
        // Created before the reads at the end of onCreate, which need it.
        settingsStore = new DuaStorage(this);
        backButton = (ImageButton) findViewById(R.id.imgBackSettings);
        arabicRadio = (RadioButton) findViewById(R.id.rd_arabic);
        englishRadio = (RadioButton) findViewById(R.id.rd_english);
        frenchRadio = (RadioButton) findViewById(R.id.rd_franch);
        germanyRadio = (RadioButton) findViewById(R.id.rd_germany);
        spanishRadio = (RadioButton) findViewById(R.id.rd_spanish);
        indonesiaRadio = (RadioButton) findViewById(R.id.rd_indonesia);
        turkeyRadio = (RadioButton) findViewById(R.id.rd_truki);
        japanRadio = (RadioButton) findViewById(R.id.rd_japanies);
        russiaRadio = (RadioButton) findViewById(R.id.rd_russia);
        urduRadio = (RadioButton) findViewById(R.id.rd_urdu);
        chineseRadio = (RadioButton) findViewById(R.id.rd_chines);
        farsiRadio = (RadioButton) findViewById(R.id.rd_farsi);
        flagArabic = (ImageView) findViewById(R.id.imgArabi);
        flagEnglish = (ImageView) findViewById(R.id.imgEnglish);
        flagFrench = (ImageView) findViewById(R.id.imgFranch);
        flagGermany = (ImageView) findViewById(R.id.imggermany);
        flagSpanish = (ImageView) findViewById(R.id.imgSpanish);
        flagIndonesia = (ImageView) findViewById(R.id.imgIndonasia);
        flagTurkey = (ImageView) findViewById(R.id.imgTurki);
        flagJapan = (ImageView) findViewById(R.id.imgJapanies);
        flagRussia = (ImageView) findViewById(R.id.imgRussia);
        flagUrdu = (ImageView) findViewById(R.id.imgUrdu);
        flagChinese = (ImageView) findViewById(R.id.imgChiness);
        flagFarsi = (ImageView) findViewById(R.id.imgFarsi);

        // All twelve flags share this activity's onClick, which tells them apart by view id.
        flagArabic.setOnClickListener(this);
        flagEnglish.setOnClickListener(this);
        flagFrench.setOnClickListener(this);
        flagGermany.setOnClickListener(this);
        flagSpanish.setOnClickListener(this);
        flagIndonesia.setOnClickListener(this);
        flagTurkey.setOnClickListener(this);
        flagJapan.setOnClickListener(this);
        flagRussia.setOnClickListener(this);
        flagUrdu.setOnClickListener(this);
        flagChinese.setOnClickListener(this);
        flagFarsi.setOnClickListener(this);

        transliterationToggle = (ToggleButton) findViewById(R.id.toggleBtn);
        saveButton = (ImageView) findViewById(R.id.btnSaveSettings);
        // Shows the stored state, so saving without changes writes the same flag back.
        if (settingsStore.isTransliteration()) {
            transliterationToggle.setChecked(true);
        } else {
            transliterationToggle.setChecked(false);
        }
        // This code-to-radio mapping must mirror the one in the save handler, or a saved language
        // would come back with a different radio checked. The codes do not follow the field order:
        // sectionFour selects turkeyRadio and sectionSeven selects japanRadio, for example. If the
        // stored code matches none of the twelve, no radio is checked.
        int language = settingsStore.getLanguage();
        if (language == DuaResourceIds.sectionOne) {
            arabicRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionTwo) {
            englishRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionThree) {
            frenchRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionFour) {
            turkeyRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionFive) {
            germanyRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionSix) {
            spanishRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionSeven) {
            japanRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionEight) {
            indonesiaRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionNine) {
            russiaRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionTen) {
            farsiRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionEleven) {
            chineseRadio.setChecked(true);
        } else if (language == DuaResourceIds.sectionTwelve) {
            urduRadio.setChecked(true);
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Radios are tested in a fixed order, so if more than one is checked, the first
                // match in this chain is stored. If none is checked, setLanguage is not called and
                // the stored language stays as it was. Example: with turkeyRadio checked,
                // sectionFour is stored, and onCreate turns that back into turkeyRadio on the next
                // visit.
                if (arabicRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionOne);
                } else if (englishRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionTwo);
                } else if (frenchRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionThree);
                } else if (germanyRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionFive);
                } else if (spanishRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionSix);
                } else if (indonesiaRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionEight);
                } else if (turkeyRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionFour);
                } else if (japanRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionSeven);
                } else if (russiaRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionNine);

                } else if (urduRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionTwelve);
                } else if (chineseRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionEleven);
                } else if (farsiRadio.isChecked()) {
                    settingsStore.setLanguage(DuaResourceIds.sectionTen);
                }
                // The toggle state is written even when no language radio is checked.
                if (transliterationToggle.isChecked()) {
                    settingsStore.setTransliteration(true);
                } else {
                    settingsStore.setTransliteration(false);
                }
                // Closes only after both values have been handed to settingsStore.
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without touching settingsStore, so radio or toggle changes made on this
                // screen are dropped.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only checks the radio; storing waits for the save handler. A view id outside these cases
        // does nothing.
        switch (v.getId()) {
            case R.id.imgArabi:
                arabicRadio.setChecked(true);
                break;
            case R.id.imgEnglish:
                englishRadio.setChecked(true);
                break;
            case R.id.imgFranch:
                frenchRadio.setChecked(true);
                break;
            case R.id.imggermany:
                germanyRadio.setChecked(true);
                break;
            case R.id.imgRussia:
                russiaRadio.setChecked(true);
                break;
            case R.id.imgTurki:
                turkeyRadio.setChecked(true);
                break;
            case R.id.imgJapanies:
                japanRadio.setChecked(true);
                break;
            case R.id.imgChiness:
                chineseRadio.setChecked(true);
                break;
            case R.id.imgFarsi:
                farsiRadio.setChecked(true);
                break;
            case R.id.imgUrdu:
                urduRadio.setChecked(true);
                break;
            case R.id.imgIndonasia:
                indonesiaRadio.setChecked(true);
                break;
            case R.id.imgSpanish:
                spanishRadio.setChecked(true);
                break;
        }
    }
}
