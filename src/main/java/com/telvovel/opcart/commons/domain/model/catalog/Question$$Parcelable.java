/*
 * Moves a Question through a Parcel with Parceler's identity map, so a Question, Answer or Author
 * reached twice in one parcel is written once and then referenced by key. write emits the key, the
 * added date, best answer, author, answer list, answer count, text and uuid. read consumes them in
 * that same order and rebuilds the object through its setters. Answer and Author go through their
 * wrappers' static methods with the same map, so an answer shared by the best answer and the list
 * stays one object.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class Question$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.Question> {

  private com.telvovel.opcart.commons.domain.model.catalog.Question question;

  public Question$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.Question question$$4) {
    this.question = question$$4;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(question, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.telvovel.opcart.commons.domain.model.catalog.Question question$$3, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int _key$$0;
    // getKey returns -1 for a question not yet written with this map; any other key means only
    // that key is written.
    _key$$0 = identityMap$$0.getKey(question$$3);
    if (_key$$0 != -1) {
      
    parcel$$1.writeInt(_key$$0);
  } else {
    parcel$$1.writeInt(identityMap$$0.put(question$$3));
    // The Date goes through Java serialization, and read casts readSerializable back to Date.
    parcel$$1.writeSerializable(question$$3.getAddedAt());
    Answer$$Parcelable.write(question$$3.getBestAnswer(), parcel$$1, flags, identityMap$$0);
    Author$$Parcelable.write(question$$3.getAuthor(), parcel$$1, flags, identityMap$$0);
    // -1 marks a null list, so read can tell null from empty: null writes -1 and reads back as
    // null, while an empty list writes 0 and reads back as an empty ArrayList.
    if (question$$3.getAnswers() == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(question$$3.getAnswers().size());
      for (com.telvovel.opcart.commons.domain.model.catalog.Answer ans$$0: question$$3.getAnswers()) {
        // Each answer passes through the identity map. If the best answer is the same instance as
        // a list element, that element is written only as its key.
        Answer$$Parcelable.write(ans$$0, parcel$$1, flags, identityMap$$0);
      }
    }
    // The count is written exactly as stored, apart from the list size.
    parcel$$1.writeInt(question$$3.getAnswersCount());
    parcel$$1.writeString(question$$3.getText());
    parcel$$1.writeString(question$$3.getUuid());
  }
  }

  public static com.telvovel.opcart.commons.domain.model.catalog.Question read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int _key$$1;
    _key$$1 = parcel$$2.readInt();
  if (identityMap$$1.containsKey(_key$$1)) {
    // A reserved key belongs to an object whose fields are still being read, so returning it would
    // hand out a half-built instance.
    if (identityMap$$1.isReserved(_key$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    return (com.telvovel.opcart.commons.domain.model.catalog.Question)identityMap$$1.get(_key$$1);
  } else {
    int _id;
    // Claims an id and stores the still-empty Question under it before any nested answer or author
    // is read.
    _id = identityMap$$1.reserve();
    com.telvovel.opcart.commons.domain.model.catalog.Question question$$0 = new com.telvovel.opcart.commons.domain.model.catalog.Question();
    identityMap$$1.put(_id, question$$0);
    question$$0.setAddedAt((Date) parcel$$2.readSerializable());
    question$$0.setBestAnswer(Answer$$Parcelable.read(parcel$$2, identityMap$$1));
    question$$0.setAuthor(Author$$Parcelable.read(parcel$$2, identityMap$$1));
    int answers$$2$$0 = parcel$$2.readInt();
    // A negative count restores null; otherwise the list is presized to the count.
    ArrayList<Answer> answers$$1$$0 = answers$$2$$0 < 0 ? null : new ArrayList<com.telvovel.opcart.commons.domain.model.catalog.Answer>(answers$$2$$0);
    // When the count is -1, the loop does not run, so the null list is never touched.
    for (int answers$$0$$0 = 0; answers$$0$$0 < answers$$2$$0; answers$$0$$0++) {
        answers$$1$$0.add(Answer$$Parcelable.read(parcel$$2, identityMap$$1));
    }
    question$$0.setAnswers(answers$$1$$0);
    question$$0.setAnswersCount(parcel$$2.readInt());
    question$$0.setText(parcel$$2.readString());
    question$$0.setUuid(parcel$$2.readString());
    // Registers the finished question under the parcel key, so later back-references in the same
    // parcel return this instance.
    identityMap$$1.put(_key$$1, question$$0);
    return question$$0;
  }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.telvovel.opcart.commons.domain.model.catalog.Question getParcel() {
    return question;
  }

  public static final Parcelable.Creator<Question$$Parcelable> CREATOR = new Parcelable.Creator<Question$$Parcelable>() {
    @Override
    public com.telvovel.opcart.commons.domain.model.catalog.Question$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new com.telvovel.opcart.commons.domain.model.catalog.Question$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
    @Override
    public com.telvovel.opcart.commons.domain.model.catalog.Question$$Parcelable[] newArray(int size) {
      return new com.telvovel.opcart.commons.domain.model.catalog.Question$$Parcelable[size];
    }
  };
}
