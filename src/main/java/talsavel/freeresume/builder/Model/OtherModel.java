/*
 * Realm model that wraps a single skill string, with a no-argument constructor and a plain getter
 * and setter.
 */
package talsavel.freeresume.builder.Model;

import io.realm.RealmObject;

public class OtherModel extends RealmObject {
    String skill;
    public OtherModel()
    {

    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }
}
