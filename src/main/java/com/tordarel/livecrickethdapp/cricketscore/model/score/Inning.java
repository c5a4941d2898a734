/*
 * Models one innings of a match as Gson maps it from the scores feed, and also lets it be passed
 * between Android components as a Parcelable. Gson fills every annotated field, including the
 * batsmen, bowlers and wickets lists and the partnership. The Parcel path is separate and handles
 * a fixed list of scalar fields. writeToParcel and the Parcel constructor form a pair that must
 * stay in step: each writes or reads the same fields in the same order with the same null markers.
 * CREATOR is the entry Android uses to reach that constructor.
 */
package com.tordarel.livecrickethdapp.cricketscore.model.score;

import android.os.Parcel;
import android.os.Parcelable;

import cricket.model.BallEvent;
import cricket.model.BowlingFigures;
import cricket.model.Partnership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization walks every field, including the lists and the partnership, so their element
 * types and Partnership must be serializable for that path to succeed. Parcelable goes only
 * through writeToParcel.
 */
public class Inning  implements Serializable, Parcelable {

    /**
     * The lists start null, not empty, so getBatsmen returns null for an innings whose JSON lacks
     * the key. Check for null before iterating.
     */
    @SerializedName("Batsmen")
    @Expose
    private ArrayList<Batsman> batsmen = null;
    @SerializedName("BattingTeamId")
    @Expose
    private Integer battingTeamId;
    @SerializedName("Bowlers")
    @Expose
    private ArrayList<BowlingFigures> bowlers = null;
    @SerializedName("BowlingTeamId")
    @Expose
    private Integer bowlingTeamId;
    @SerializedName("ByesRuns")
    @Expose
    private Integer byesRuns;
    @SerializedName("Day")
    @Expose
    private Integer day;
    @SerializedName("DuckworthLewisOvers")
    @Expose
    private String duckworthLewisOvers;
    @SerializedName("FixtureId")
    @Expose
    private Integer fixtureId;
    /**
     * The JSON key "Id" maps to inningId, and the accessors are getId and setId, so the field's
     * own name appears in neither the JSON nor the public API.
     */
    @SerializedName("Id")
    @Expose
    private Integer inningId;
    @SerializedName("InningNumber")
    @Expose
    private Integer inningNumber;
    @SerializedName("IsDeclared")
    @Expose
    private Boolean isDeclared;
    @SerializedName("IsFollowOn")
    @Expose
    private Boolean isFollowOn;
    @SerializedName("IsForfeited")
    @Expose
    private Boolean isForfeited;
    @SerializedName("LegByesRuns")
    @Expose
    private Integer legByesRuns;
    @SerializedName("NoBalls")
    @Expose
    private Integer noBalls;
    @SerializedName("NumberOfWicketsFallen")
    @Expose
    private Integer numberOfWicketsFallen;
    @SerializedName("OvernightRuns")
    @Expose
    private Integer overnightRuns;
    @SerializedName("OvernightWickets")
    @Expose
    private Integer overnightWickets;
    /**
     * Overs are kept as text rather than a number, so any arithmetic on them needs parsing by the
     * caller; the same holds for duckworthLewisOvers.
     */
    @SerializedName("OversBowled")
    @Expose
    private String oversBowled;
    @SerializedName("Partnership")
    @Expose
    private Partnership partnership;
    @SerializedName("Penalties")
    @Expose
    private Integer penalties;
    @SerializedName("RunsScored")
    @Expose
    private Integer runsScored;
    @SerializedName("TotalExtras")
    @Expose
    private Integer totalExtras;
    @SerializedName("Wickets")
    @Expose
    private ArrayList<BallEvent> wickets = null;
    @SerializedName("WideBalls")
    @Expose
    private Integer wideBalls;

    public ArrayList<Batsman> getBatsmen() {
        return batsmen;
    }

    public void setBatsmen(ArrayList<Batsman> batsmen) {
        this.batsmen = batsmen;
    }

    public Integer getBattingTeamId() {
        return battingTeamId;
    }

    public void setBattingTeamId(Integer battingTeamId) {
        this.battingTeamId = battingTeamId;
    }

    public ArrayList<BowlingFigures> getBowlers() {
        return bowlers;
    }

    public void setBowlers(ArrayList<BowlingFigures> bowlers) {
        this.bowlers = bowlers;
    }

    public Integer getBowlingTeamId() {
        return bowlingTeamId;
    }

    public void setBowlingTeamId(Integer bowlingTeamId) {
        this.bowlingTeamId = bowlingTeamId;
    }

    public Integer getByesRuns() {
        return byesRuns;
    }

    public void setByesRuns(Integer byesRuns) {
        this.byesRuns = byesRuns;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getDuckworthLewisOvers() {
        return duckworthLewisOvers;
    }

    public void setDuckworthLewisOvers(String duckworthLewisOvers) {
        this.duckworthLewisOvers = duckworthLewisOvers;
    }

    public Integer getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(Integer fixtureId) {
        this.fixtureId = fixtureId;
    }

    public Integer getId() {
        return inningId;
    }

    public void setId(Integer inningId) {
        this.inningId = inningId;
    }

    public Integer getInningNumber() {
        return inningNumber;
    }

    public void setInningNumber(Integer inningNumber) {
        this.inningNumber = inningNumber;
    }

    public Boolean getIsDeclared() {
        return isDeclared;
    }

    public void setIsDeclared(Boolean isDeclared) {
        this.isDeclared = isDeclared;
    }

    public Boolean getIsFollowOn() {
        return isFollowOn;
    }

    public void setIsFollowOn(Boolean isFollowOn) {
        this.isFollowOn = isFollowOn;
    }

    public Boolean getIsForfeited() {
        return isForfeited;
    }

    public void setIsForfeited(Boolean isForfeited) {
        this.isForfeited = isForfeited;
    }

    public Integer getLegByesRuns() {
        return legByesRuns;
    }

    public void setLegByesRuns(Integer legByesRuns) {
        this.legByesRuns = legByesRuns;
    }

    public Integer getNoBalls() {
        return noBalls;
    }

    public void setNoBalls(Integer noBalls) {
        this.noBalls = noBalls;
    }

    public Integer getNumberOfWicketsFallen() {
        return numberOfWicketsFallen;
    }

    public void setNumberOfWicketsFallen(Integer numberOfWicketsFallen) {
        this.numberOfWicketsFallen = numberOfWicketsFallen;
    }

    public Integer getOvernightRuns() {
        return overnightRuns;
    }

    public void setOvernightRuns(Integer overnightRuns) {
        this.overnightRuns = overnightRuns;
    }

    public Integer getOvernightWickets() {
        return overnightWickets;
    }

    public void setOvernightWickets(Integer overnightWickets) {
        this.overnightWickets = overnightWickets;
    }

    public String getOversBowled() {
        return oversBowled;
    }

    public void setOversBowled(String oversBowled) {
        this.oversBowled = oversBowled;
    }

    public Partnership getPartnership() {
        return partnership;
    }

    public void setPartnership(Partnership partnership) {
        this.partnership = partnership;
    }

    public Integer getPenalties() {
        return penalties;
    }

    public void setPenalties(Integer penalties) {
        this.penalties = penalties;
    }

    public Integer getRunsScored() {
        return runsScored;
    }

    public void setRunsScored(Integer runsScored) {
        this.runsScored = runsScored;
    }

    public Integer getTotalExtras() {
        return totalExtras;
    }

    public void setTotalExtras(Integer totalExtras) {
        this.totalExtras = totalExtras;
    }

    public ArrayList<BallEvent> getWickets() {
        return wickets;
    }

    public void setWickets(ArrayList<BallEvent> wickets) {
        this.wickets = wickets;
    }

    public Integer getWideBalls() {
        return wideBalls;
    }

    public void setWideBalls(Integer wideBalls) {
        this.wideBalls = wideBalls;
    }

    /**
     * An explicit no-arg constructor is required because declaring Inning(Parcel) removes Java's
     * implicit default one. Gson and ordinary callers create instances through it.
     */
    public Inning() {
    }

    /**
     * Rebuilds an Inning from bytes written by writeToParcel, reading fields in exactly the order
     * they were written. Reading one out of order, or skipping a marker byte, shifts every later
     * value. Fields that writeToParcel does not write (batsmen, bowlers, partnership and wickets)
     * stay null.
     */
    public Inning(Parcel in) {

        // Each nullable Integer is preceded by a marker byte: 0 means null with no int following,
        // and any other value means an int follows. For example, inningId 42 arrives as byte 1
        // then int 42, while a null inningId is a single 0 byte, so readInt must not be called for
        // it.
        if (in.readByte() == 0) {
            inningId = null;
        } else {
            inningId = in.readInt();
        }
        if (in.readByte() == 0) {
            fixtureId = null;
        } else {
            fixtureId = in.readInt();
        }
        if (in.readByte() == 0) {
            inningNumber = null;
        } else {
            inningNumber = in.readInt();
        }
        if (in.readByte() == 0) {
            battingTeamId = null;
        } else {
            battingTeamId = in.readInt();
        }
        if (in.readByte() == 0) {
            bowlingTeamId = null;
        } else {
            bowlingTeamId = in.readInt();
        }
        // Each Boolean uses one three-state byte: 0 is null, 1 is true and any other value is
        // false. For example, false is written as 2; reading it gives tmp = 2, which is non-zero,
        // and tmp == 1 is false, so the result is Boolean.FALSE.
        byte tmpIsDeclared = in.readByte();
        isDeclared = tmpIsDeclared == 0 ? null : tmpIsDeclared == 1;
        byte tmpIsFollowOn = in.readByte();
        isFollowOn = tmpIsFollowOn == 0 ? null : tmpIsFollowOn == 1;
        byte tmpIsForfeited = in.readByte();
        isForfeited = tmpIsForfeited == 0 ? null : tmpIsForfeited == 1;
        if (in.readByte() == 0) {
            overnightRuns = null;
        } else {
            overnightRuns = in.readInt();
        }
        if (in.readByte() == 0) {
            overnightWickets = null;
        } else {
            overnightWickets = in.readInt();
        }
        if (in.readByte() == 0) {
            byesRuns = null;
        } else {
            byesRuns = in.readInt();
        }
        if (in.readByte() == 0) {
            legByesRuns = null;
        } else {
            legByesRuns = in.readInt();
        }
        if (in.readByte() == 0) {
            noBalls = null;
        } else {
            noBalls = in.readInt();
        }
        if (in.readByte() == 0) {
            penalties = null;
        } else {
            penalties = in.readInt();
        }
        if (in.readByte() == 0) {
            totalExtras = null;
        } else {
            totalExtras = in.readInt();
        }
        if (in.readByte() == 0) {
            wideBalls = null;
        } else {
            wideBalls = in.readInt();
        }
        // Strings carry no marker byte because Parcel's readString and writeString encode null
        // themselves.
        oversBowled = in.readString();
        if (in.readByte() == 0) {
            runsScored = null;
        } else {
            runsScored = in.readInt();
        }
        if (in.readByte() == 0) {
            numberOfWicketsFallen = null;
        } else {
            numberOfWicketsFallen = in.readInt();
        }
        if (in.readByte() == 0) {
            day = null;
        } else {
            day = in.readInt();
        }
        // duckworthLewisOvers is the last value read, matching the last value written. A new field
        // must be added at the same position in both methods.
        duckworthLewisOvers = in.readString();
    }

    /**
     * Writes the scalar fields in the exact order the Parcel constructor reads them: ids, team
     * ids, the three flags, overnight figures, the extras, oversBowled, runs, wickets fallen, day
     * and duckworthLewisOvers. The lists and the partnership are not written, so a copy
     * unparcelled on the other side has them null. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer produces only the 0 marker, while a value produces marker 1 followed by
        // the int. The reader's readByte check relies on this to decide whether to call readInt.
        if (inningId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(inningId);
        }
        if (fixtureId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(fixtureId);
        }
        if (inningNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(inningNumber);
        }
        if (battingTeamId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(battingTeamId);
        }
        if (bowlingTeamId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(bowlingTeamId);
        }
        // Maps null, true and false to 0, 1 and 2, so a single byte keeps the null case apart from
        // false.
        dest.writeByte((byte) (isDeclared == null ? 0 : isDeclared ? 1 : 2));
        dest.writeByte((byte) (isFollowOn == null ? 0 : isFollowOn ? 1 : 2));
        dest.writeByte((byte) (isForfeited == null ? 0 : isForfeited ? 1 : 2));
        if (overnightRuns == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(overnightRuns);
        }
        if (overnightWickets == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(overnightWickets);
        }
        if (byesRuns == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(byesRuns);
        }
        if (legByesRuns == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(legByesRuns);
        }
        if (noBalls == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(noBalls);
        }
        if (penalties == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(penalties);
        }
        if (totalExtras == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(totalExtras);
        }
        if (wideBalls == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(wideBalls);
        }
        // writeString handles null itself, so oversBowled needs no marker byte here.
        dest.writeString(oversBowled);
        if (runsScored == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(runsScored);
        }
        if (numberOfWicketsFallen == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(numberOfWicketsFallen);
        }
        if (day == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(day);
        }
        dest.writeString(duckworthLewisOvers);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors, which is the only case the
     * CONTENTS_FILE_DESCRIPTOR bit signals.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling an Inning.
     * createFromParcel hands the Parcel to the matching constructor, and newArray supplies typed
     * arrays when arrays of Inning are unparcelled.
     */
    public static final Creator<Inning> CREATOR = new Creator<Inning>() {
        @Override
        public Inning createFromParcel(Parcel in) {
            return new Inning(in);
        }

        @Override
        public Inning[] newArray(int size) {
            return new Inning[size];
        }
    };


}
