package com.valdelin.app.Business.MetaModel;

/**
 * A person offered by the PeopleAdapter autocomplete, matched by name.
 */
public class People {
    private String name;

    public String getName() {
        return name;
    }
}
