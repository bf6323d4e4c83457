/*
 * Realm model for a resume's extra sections: skills, areas of interest, achievements and strengths
 * as string lists, plus known languages and hobby as single strings. Skills are handled
 * differently from the other lists: setSkill adds one entry to the list already held, while
 * setAreaOfInterest, setAchievement and setStrength swap in a whole new list.
 */
package talsavel.freeresume.builder.Model;

import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OtherDetailData extends RealmObject {
    private RealmList<String> skill;
    private String knownlanguage;
    private RealmList<String> areaOfInterest;
    private RealmList<String> achievement;
    private String hobby;
    private RealmList<String> strength;

    public OtherDetailData() {

    }

    public RealmList<String> getSkill() {
        return skill;
    }

    // Appends to the existing skill list rather than replacing it
    public void setSkill(String skill) {
        // Needs getSkill() to return an existing list rather than null; the logged size is the
        // count before this entry is added.
        Log.i("Skill Size", "setSkill: "+getSkill().size());
        getSkill().add(skill);
    }

    public String getKnownlanguage() {
        return knownlanguage;
    }

    public void setKnownlanguage(String knownlanguage) {
        this.knownlanguage = knownlanguage;
    }

    public RealmList<String> getAreaOfInterest() {
        return areaOfInterest;
    }

    public void setAreaOfInterest(RealmList<String> areaOfInterest) {
        this.areaOfInterest = areaOfInterest;
    }

    public RealmList<String> getAchievement() {
        return achievement;
    }

    public void setAchievement(RealmList<String> achievement) {
        this.achievement = achievement;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public RealmList<String> getStrength() {
        return strength;
    }

    public void setStrength(RealmList<String> strength) {
        this.strength = strength;
    }
}
