// Stand-in for the in-house framework (not the real one): how a setting is read.
package ru.dorrara.bicomp.pref;

public enum PreferenceType { MACRO }
