/*
 * Stand-in for the cricket data feed (beside the app's backend, AppBackend), which can't be had
 * here: fixtures, series, match summary, scorecard and commentary, computed from
 * stubs/data/feed.json (teams, venues, competitions, players, and fixtures with their innings and
 * commentary overs, each held once) and the request.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CricketFeed {
    private static final int OVERS_PAGE = 5;
    private static final String[] DETAILS = {"Batsmen", "Bowlers", "Wickets", "Partnership"};
    /** Per state (completed, in progress, upcoming): the reply's list and the parameter that limits it. */
    private static final String[][] LISTS = {{"RecentFixtures", "CompletedFixtures"},
            {"LiveFixtures", "InProgressFixtures"}, {"UpcomingFixtures", "UpcomingFixtures"}};

    private final JsonObject data;
    private final Map<Integer, JsonObject> teams = new HashMap<>(), venues = new HashMap<>(),
            competitions = new HashMap<>(), fixtures = new LinkedHashMap<>();

    CricketFeed(JsonObject data) {
        this.data = data;
        index("Teams", teams);
        index("Venues", venues);
        index("Competitions", competitions);
        index("Fixtures", fixtures);
    }

    private void index(String key, Map<Integer, JsonObject> byId) {
        data.getAsJsonArray(key).forEach(e -> byId.put(num(e.getAsJsonObject(), "Id"), e.getAsJsonObject()));
    }

    /** The reply to feed/<name>, or null when there is no such call or fixture. */
    JsonElement reply(String name, Map<String, String> p) {
        JsonObject f = fixtures.get(StubServer.num(p, "FixtureId", -1));
        switch (name) {
            case "fixtures": return fixtures(p);
            case "series": return series();
            case "matchsummary":
            case "scorecard": return f == null ? null : match(f);
            case "comments": return f == null ? null : comments(f, StubServer.num(p, "InningNumber", 1), StubServer.num(p, "OverNumber", Integer.MAX_VALUE));
            default: return null;
        }
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static boolean is(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static double rate(int runs, int balls) {
        return balls == 0 ? 0 : Math.round(runs * 100.0 / balls) / 100.0;
    }

    /** 0 completed, 1 in progress, 2 upcoming, from the fixture's own IsCompleted and IsInProgress. */
    private static int state(JsonObject f) {
        return is(f, "IsCompleted") ? 0 : is(f, "IsInProgress") ? 1 : 2;
    }

    /** All fixtures or one competition's, sorted by state (upcoming soonest first, others newest first), at most the count asked. */
    private JsonObject fixtures(Map<String, String> p) {
        int competition = StubServer.num(p, "CompetitionId", 0);
        Comparator<JsonObject> byStart = Comparator.comparing(f -> f.get("StartDateTime").getAsString());
        JsonObject reply = new JsonObject();
        for (int s = 0; s < 3; s++) {
            int state = s;
            JsonArray list = new JsonArray();
            fixtures.values().stream()
                    .filter(f -> state(f) == state && (competition == 0 || num(f, "CompetitionId") == competition))
                    .sorted(state == 2 ? byStart : byStart.reversed())
                    .limit(StubServer.num(p, LISTS[s][1], Integer.MAX_VALUE))
                    .forEach(f -> list.add(fixture(f, false)));
            reply.add(LISTS[s][0], list);
        }
        return reply;
    }

    /** Each series with its picture and dates (its competitions are in date order); a tour with its competitions. */
    private JsonObject series() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Series")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonArray tour = new JsonArray();
            s.remove("CompetitionIds").getAsJsonArray().forEach(id -> tour.add(competitions.get(id.getAsInt())));
            JsonObject first = tour.get(0).getAsJsonObject(), last = tour.get(tour.size() - 1).getAsJsonObject();
            s.add("CompetitionId", first.get("Id"));
            s.add("ImageUrl", first.get("ImageUrl"));
            s.add("StartDateTime", first.get("StartDateTime"));
            s.add("EndDateTime", last.get("EndDateTime"));
            if (is(s, "IsTour")) s.add("TourList", tour);
            list.add(s);
        }
        JsonObject reply = new JsonObject();
        reply.add("Series", list);
        return reply;
    }

    /** The fixture with its innings in full, and the players of both teams. */
    private JsonObject match(JsonObject f) {
        JsonArray players = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Players")) {
            JsonObject player = e.getAsJsonObject().deepCopy();
            player.addProperty("ImageUrl", "/images/player_" + num(player, "Id") + ".png");
            int team = num(player, "TeamId");
            if (team == num(f, "HomeTeamId") || team == num(f, "AwayTeamId")) players.add(player);
        }
        JsonObject reply = new JsonObject();
        reply.add("Fixture", fixture(f, true));
        reply.add("Players", players);
        return reply;
    }

    /** The fixture joined with its teams, competition and venue; in a list, without the innings' details. */
    private JsonObject fixture(JsonObject f, boolean full) {
        JsonObject o = f.deepCopy();
        o.add("HomeTeam", teams.get(num(f, "HomeTeamId")));
        o.add("AwayTeam", teams.get(num(f, "AwayTeamId")));
        o.add("Competition", competitions.get(num(f, "CompetitionId")));
        o.add("Venue", venues.get(num(f, "VenueId")));
        if (!o.has("ResultText")) o.addProperty("ResultText", "");
        if (!o.has("TossResult")) o.addProperty("TossResult", "");
        if (!o.has("Innings")) o.add("Innings", new JsonArray());
        JsonArray innings = o.getAsJsonArray("Innings");
        for (int i = 0; i < innings.size(); i++) {
            JsonObject in = innings.get(i).getAsJsonObject();
            complete(in, i + 1, state(f) == 1 && i == innings.size() - 1);
            in.remove("Overs");
            for (String key : full ? new String[0] : DETAILS) in.remove(key);
        }
        if (!full) o.remove("Officials");
        return o;
    }

    /** Works out an innings' extras, totals and rates, and who is out, batting and on strike (current: the innings being played). */
    private static void complete(JsonObject in, int number, boolean current) {
        in.addProperty("InningNumber", number);
        in.addProperty("IsDeclared", is(in, "IsDeclared"));
        int extras = 0;
        for (String key : new String[]{"WideBalls", "NoBalls", "ByesRuns", "LegByesRuns"}) {
            extras += num(in, key);
            in.addProperty(key, num(in, key));
        }
        in.addProperty("TotalExtras", extras);
        if (!in.has("Batsmen")) return;
        JsonObject pair = in.getAsJsonObject("Partnership");
        int striker = pair == null ? 0 : num(pair, is(pair, "FirstPlayerIsOnStrike") ? "FirstPlayerId" : "SecondPlayerId");
        int runs = extras, balls = 0;
        for (JsonElement e : in.getAsJsonArray("Batsmen")) {
            JsonObject b = e.getAsJsonObject();
            boolean out = !b.get("DismissalText").getAsString().equals("not out");
            runs += num(b, "RunsScored");
            b.addProperty("StrikeRate", rate(num(b, "RunsScored") * 100, num(b, "BallsFaced")));
            b.addProperty("IsOut", out);
            b.addProperty("IsBatting", current && !out);
            b.addProperty("IsOnStrike", current && num(b, "PlayerId") == striker);
        }
        for (JsonElement e : in.getAsJsonArray("Bowlers")) {
            JsonObject b = e.getAsJsonObject();
            int bowled = num(b, "OversBowled") * 6 + num(b, "BallsBowled");
            balls += bowled;
            b.addProperty("Economy", rate(num(b, "RunsConceded") * 6, bowled));
            b.addProperty("IsOnStrike", current && is(b, "IsOnStrike"));
        }
        JsonArray wickets = in.getAsJsonArray("Wickets");
        for (int i = 0; i < wickets.size(); i++) wickets.get(i).getAsJsonObject().addProperty("Order", i + 1);
        in.addProperty("RunsScored", runs);
        in.addProperty("NumberOfWicketsFallen", wickets.size());
        in.addProperty("OversBowled", balls / 6 + (balls % 6 == 0 ? "" : "." + balls % 6));
    }

    /** Both teams and every innings played; the innings asked for holds a page of its commentary, if any is left. */
    private JsonObject comments(JsonObject f, int number, int before) {
        JsonObject reply = new JsonObject();
        reply.add("HomeTeam", teams.get(num(f, "HomeTeamId")));
        reply.add("AwayTeam", teams.get(num(f, "AwayTeamId")));
        JsonArray innings = fixture(f, false).getAsJsonArray("Innings");
        if (number >= 1 && number <= innings.size()) {
            JsonObject in = innings.get(number - 1).getAsJsonObject();
            JsonObject source = f.getAsJsonArray("Innings").get(number - 1).getAsJsonObject();
            JsonArray page = overs(source.has("Overs") ? source.getAsJsonArray("Overs") : new JsonArray(),
                    num(in, "RunsScored"), num(in, "NumberOfWicketsFallen"), before);
            if (page.size() > 0) in.add("Overs", page);
        }
        reply.add("Innings", innings);
        return reply;
    }

    /** Newest first, a page of the overs below {@code before}, with the score after each (the last is the innings' score). */
    private static JsonArray overs(JsonArray overs, int runs, int wickets, int before) {
        JsonArray page = new JsonArray();
        for (int i = overs.size() - 1; i >= 0 && page.size() < OVERS_PAGE; i--) {
            JsonObject over = overs.get(i).getAsJsonObject();
            int number = num(over, "OverNumber"), overRuns = 0, overWickets = 0, legal = 0;
            List<JsonObject> balls = new ArrayList<>();
            for (JsonElement e : over.getAsJsonArray("Balls")) {
                JsonObject ball = e.getAsJsonObject().deepCopy();
                ball.addProperty("BallNumber", legal + 1);
                legal += ball.has("Extra") ? 0 : 1;
                overRuns += num(ball, "Runs");
                overWickets += is(ball, "IsWicket") ? 1 : 0;
                ball.addProperty("Runs", num(ball, "Runs"));
                ball.addProperty("IsWicket", is(ball, "IsWicket"));
                ball.add("Comments", new JsonArray());
                ball.getAsJsonArray("Comments").add(comment("Comment", ball.remove("Text").getAsString()));
                balls.add(ball);
            }
            if (number > 0 && legal == 6) {
                balls.get(balls.size() - 1).getAsJsonArray("Comments").add(comment("EndOfOver",
                        "End of over " + number + ": " + overRuns + " runs, " + runs + "/" + wickets));
            }
            if (number < before) {
                JsonObject o = new JsonObject();
                o.addProperty("OverNumber", number);
                o.addProperty("TotalRuns", runs);
                o.addProperty("TotalWickets", wickets);
                o.addProperty("OverRuns", overRuns);
                o.add("Balls", new JsonArray());
                Collections.reverse(balls);
                balls.forEach(o.getAsJsonArray("Balls")::add);
                page.add(o);
            }
            runs -= overRuns;
            wickets -= overWickets;
        }
        return page;
    }

    private static JsonObject comment(String type, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("Type", type);
        c.addProperty("Text", text);
        return c;
    }
}
