// Stand-in for the in-house framework (not the real one): stops an action before it runs.
package ru.dorrara.bicomp.action;

public class StopExecuteActionBiCompException extends RuntimeException {
}
