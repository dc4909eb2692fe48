/*
 * Holds profile screen state: a message holder, a saving flag that starts false, and the signed-in
 * user's display name. The name comes from converting the user repository's current-user flow to
 * LiveData on the given dispatcher and mapping each user to their first and last names joined by a
 * space, with null parts skipped. The repository is used only in the constructor and is not
 * stored.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.shared.AuthManager;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.jaldevik.jcblivelink.data.entities.CurrentUser;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.ibm.icu.impl.u3_2;

import app.jobs.ViewModelBase;
import models.ProfileModel;



import app.repository.UserRepositoryImpl;

import app.data.source.UserRepository;


public final class ProfileViewModel extends ViewModelBase implements ProfileModel {
    public final AuthManager auth;
    public final MutableLiveData messages;
    /**
     * Example: first name Ana with a null last name yields "Ana", both names null yield an empty
     * string, and a null user yields null.
     */
    public final LiveData profileLiveData;
    public final MutableLiveData isSaving;
    public final String tag;

    public ProfileViewModel(AuthManager auth, UserRepository userRepo, kotlinx.coroutines.CoroutineDispatcher dispatch) {
        super(dispatch);
        u3_2.I("userRepo", userRepo);
        u3_2.I("auth", auth);
        this.auth = auth;
        this.tag = "ProfileViewModel";
        this.messages = new MutableLiveData();
        // The cast gives access to getCurrentUserFlow, so a UserRepository that is not a
        // UserRepositoryImpl fails here with a ClassCastException. The 5000 ms timeout keeps the
        // flow collected for that long after the last observer leaves.
        UserRepositoryImpl repositoryImpl = (UserRepositoryImpl) userRepo;
        // Profile data is derived from the repository's user flow and exposed as observable data on
        // the given dispatcher.
        // The profile's name text: the signed-in user's first and last name.
        this.profileLiveData = Transformations.map(FlowLiveDataConversions.asLiveData(repositoryImpl.getCurrentUserFlow(), dispatch, 5000L),
                (kotlin.jvm.functions.Function1<Object, String>) user -> user == null ? null : Stream.of(((CurrentUser) user).getFirstName(),
                        ((CurrentUser) user).getLastName()).filter(Objects::nonNull).collect(Collectors.joining(" ")));
        this.isSaving = new MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
