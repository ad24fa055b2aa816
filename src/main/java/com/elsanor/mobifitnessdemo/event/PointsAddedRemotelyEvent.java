/*
 * Immutable event carrying points earned remotely, a text to show with them, and whether a new
 * status was reached; the tests expect foreground screens to show it in a snackbar.
 */
package com.elsanor.mobifitnessdemo.event;

public class PointsAddedRemotelyEvent {

	private final int pointsAdded;
	private final String text;
	private final boolean reachedNewStatus;

	public PointsAddedRemotelyEvent(int pointsAdded, String text, boolean reachedNewStatus) {
		this.pointsAdded = pointsAdded;
		this.text = text;
		this.reachedNewStatus = reachedNewStatus;
	}

	public int getPointsAdded() {
		return pointsAdded;
	}

	public String getText() {
		return text;
	}

	public boolean getReachedNewStatus() {
		return reachedNewStatus;
	}
}
