// Stand-in for the in-house framework (not the real one): a row the user can mark.
package ru.dorrara.dataset.mark;

public abstract class IDMarkable extends UMarkable {
}
