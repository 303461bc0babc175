package com.lordatix.lib_base.entity;

import java.util.List;

public class SearchResultSubFilterWords {

    private List<String> words;

    public List<String> getWords() {
        return words;
    }
}
