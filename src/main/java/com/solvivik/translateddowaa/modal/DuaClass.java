/*
 * Holds the 25 text lines of one dua, assigned by array index in the constructor and read back
 * through one getter per field. All fields are final, so an instance never changes after it is
 * built. Being Serializable, a whole instance can be written into a Bundle or an intent extra.
 */
package com.solvivik.translateddowaa.modal;

import java.io.Serializable;

/**
 * One dua as read from its raw resource: 25 texts, one a line, in the order of the fields below.
 * The field names do not say the language: DuaDetailFragment and the grids pick the pair for each.
 */
public class DuaClass implements Serializable {

    /**
     * Each field is set once. Nothing is checked, so a null entry in the array is stored as null.
     */
    private final String title, arabic, position, transliteration, translation, reference, notes,
            category, benefit, virtue, source, audio, image, description, subtitle, keywords, tags,
            note, summary, author, version, link, prayerTime, occasion, count;

    /**
     * The array needs at least 25 entries. A shorter one throws ArrayIndexOutOfBoundsException at
     * the first missing index, and entries past index 24 are ignored. Assignment is strictly by
     * index, so moving a line in a raw resource changes which getter returns it. For example, the
     * sixth line, at index 5, is what getReference returns.
     */
    public DuaClass(String[] texts) {
        title = texts[0];
        arabic = texts[1];
        position = texts[2];
        transliteration = texts[3];
        translation = texts[4];
        reference = texts[5];
        notes = texts[6];
        category = texts[7];
        benefit = texts[8];
        virtue = texts[9];
        source = texts[10];
        audio = texts[11];
        image = texts[12];
        description = texts[13];
        subtitle = texts[14];
        keywords = texts[15];
        tags = texts[16];
        note = texts[17];
        summary = texts[18];
        author = texts[19];
        version = texts[20];
        link = texts[21];
        prayerTime = texts[22];
        occasion = texts[23];
        count = texts[24];
    }

    public String getTitle() {
        return title;
    }

    public String getArabic() {
        return arabic;
    }

    public String getPosition() {
        return position;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public String getTranslation() {
        return translation;
    }

    public String getReference() {
        return reference;
    }

    public String getNotes() {
        return notes;
    }

    public String getCategory() {
        return category;
    }

    public String getBenefit() {
        return benefit;
    }

    public String getVirtue() {
        return virtue;
    }

    public String getSource() {
        return source;
    }

    public String getAudio() {
        return audio;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getTags() {
        return tags;
    }

    public String getNote() {
        return note;
    }

    public String getSummary() {
        return summary;
    }

    public String getAuthor() {
        return author;
    }

    public String getVersion() {
        return version;
    }

    public String getLink() {
        return link;
    }

    public String getPrayerTime() {
        return prayerTime;
    }

    public String getOccasion() {
        return occasion;
    }

    public String getCount() {
        return count;
    }
}
