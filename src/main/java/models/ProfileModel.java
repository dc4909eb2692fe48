package models;

/** The profile screen's view model, as the profile layout's click handlers see it. */
public interface ProfileModel {
}
