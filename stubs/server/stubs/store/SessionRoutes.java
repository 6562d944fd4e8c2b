// Store server stand-in for tests: keys (guest, customer, 2FA, Facebook, impersonation), cart
// sessions, registration, passwords, verification and the customer's own profile.
// Start: StoreServer server = StoreServer.start(); (see StoreServer)
package stubs.store;

import com.google.gson.JsonObject;

import java.util.Map;

import stubs.store.StoreServer.Fail;
import stubs.store.StoreServer.Reply;
import stubs.store.StoreServer.Req;
import stubs.store.StoreServer.Router;

import static stubs.store.J.num;
import static stubs.store.J.obj;
import static stubs.store.J.str;
import static stubs.store.StoreServer.fail;

final class SessionRoutes {
    /** Failed password attempts after which an account is locked until its password is reset. */
    static final int LOCK_AFTER = 5;
    static final String CURRENT_PASSWORD_WRONG = "The current password is not correct.";
    private final Store s;

    SessionRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.on("GET /api/{v}/guest/key", q -> obj("token", s.newGuestKey(), "tfa_token", "d-" + s.uuid()));
        r.on("POST /api/{v}/customer/key /api/{v}/customer/key-2fa", this::login);
        r.on("POST /api/{v}/customer/{id}/2fa-send", this::resendCode);
        r.on("POST /api/{v}/impersonation/key", this::impersonate);
        r.on("GET /api/{v}/checkout/session", q -> obj("x-session-id", s.cartOfKey(s.key(q)).id));
        r.on("PUT /api/{v}/customer", this::registerCustomer);
        r.on("POST /api/{v}/customer/password", this::password);
        r.on("POST /api/{v}/customers/verification.json", this::verify);
        r.on("GET /api/{v}/customers/me/verifications/new", this::resendVerification);
        r.on("PATCH /api/{v}/cancels/me/email/change", q -> {
            JsonObject c = s.customer(q);
            c.remove("newEmail");
            return obj("customer", s.customerJson(c), "message", "The email change was cancelled.");
        });
        r.on("GET /api/{v}/customers/me", q -> customerReply(s.customer(q)));
        r.on("POST|PATCH /api/{v}/customers/me", this::updateCustomer);
        r.on("GET /api/{v}/is_customer_registered/{email}", q -> {
            s.key(q);
            if (s.customerByEmail(q.path("email")) == null) throw fail(404, "No account uses this email.");
            return obj("registered", true);
        });
        r.on("PATCH /api/{v}/customer/disable", this::disable);
        r.on("POST /api/{v}/customers/me/phone-number", this::addPhone);
        r.on("PATCH /api/{v}/customers/me/phone-number/{uuid}", this::addPhone);
        r.on("DELETE /api/{v}/customers/me/phone-number/{uuid}", q -> {
            JsonObject c = s.customer(q);
            for (String k : new String[]{"phoneNumber", "phoneUuid", "pendingPhoneCode"}) c.remove(k);
            c.addProperty("isPhoneConfirmed", false);
            return withTopLevelCustomer(obj("customer", s.customerJson(c)), c);
        });
        r.on("POST /api/{v}/customer/{uuid}/send-confirmation-code", q -> {
            JsonObject c = s.customer(q);
            if (str(c, "phoneNumber") == null) throw fail(400, "Add a phone number first.");
            String code = s.code(6);
            c.addProperty("pendingPhoneCode", code);
            s.mail(str(c, "phoneNumber"), "Phone confirmation code", "code", code);
            return obj("status", "OK", "message", "A confirmation code was sent to " + str(c, "phoneNumber") + ".");
        });
        r.on("PATCH /api/{v}/customer/me/confirm-phone", q -> {
            JsonObject c = s.customer(q);
            if (str(c, "pendingPhoneCode") == null || !str(c, "pendingPhoneCode").equals(q.param("confirmation_code"))) {
                throw fail(400, "The confirmation code is not valid.");
            }
            c.remove("pendingPhoneCode");
            c.addProperty("isPhoneConfirmed", true);
            return obj("status", "OK", "customer", s.customerJson(c));
        });
        r.on("PUT /api/{v}/customer/facebook", this::facebookLogin);
        r.on("POST /api/{v}/customer/facebook", this::facebookRegister);
        r.on("LINK /api/{v}/customers/me/facebook", this::facebookLink);
        r.on("UNLINK /api/{v}/customers/me/facebook", q -> {
            JsonObject c = s.customer(q);
            if (str(c, "password") == null) throw fail(400, "Set a password before unlinking Facebook.");
            c.remove("provider");
            c.remove("provider_id");
            return obj("status", "OK", "customer", s.customerJson(c));
        });
    }

    private Object customerReply(JsonObject c) {
        return obj("customer", s.customerJson(c), "consent_messages", J.o(s.data, "consent_messages"));
    }

    /** Password check with the lock rule; 400 for a wrong password, 403 account_locked when locked. */
    private void checkPassword(JsonObject c, String password) {
        checkPassword(c, password, "Invalid email or password.");
    }

    private void checkPassword(JsonObject c, String password, String wrongMessage) {
        if (J.bool(c, "locked")) throw new Fail(new Reply(403, obj("errorType", "account_locked", "message", "Your account is locked. Reset your password to unlock it.")));
        if (password == null || !password.equals(str(c, "password"))) {
            c.addProperty("failedLogins", (int) num(c, "failedLogins") + 1);
            if (num(c, "failedLogins") >= LOCK_AFTER) c.addProperty("locked", true);
            throw fail(400, wrongMessage);
        }
        c.addProperty("failedLogins", 0);
    }

    /**
     * Customer key, with the 2FA step for customers who have it on: without a trusted tfa_token the
     * first call answers 401 tfa_required and sends a code; the call with that code returns the key
     * and a tfa_token that later skips the step (until the mode is "always_on").
     */
    private Object login(Req q) {
        JsonObject c = s.customerByEmail(q.param("username"));
        if (c == null || J.bool(c, "disabled")) throw fail(400, "Invalid email or password.");
        checkPassword(c, q.param("password"));
        String uuid = str(c, "customerUuid");
        String device = q.param("tfa_token");
        boolean trusted = device != null && s.trustedDevices.contains(uuid + "/" + device) && !"always_on".equals(str(c, "mode2FA"));
        if (J.bool(c, "tfa") && !trusted) {
            String code = q.param("tfa_code");
            if (code == null || code.isEmpty()) {
                sendCode(c, str(c, "channel2FA"));
                throw new Fail(new Reply(401, obj("tfa_required", true, "customer_uuid", uuid, "channel", channel(c),
                        "sms_available", str(c, "phoneNumber") != null && J.bool(c, "isPhoneConfirmed"),
                        "message", "We sent a verification code to your " + ("sms".equals(channel(c)) ? "phone" : "email") + ".")));
            }
            if (!code.trim().equals(s.tfaCodes.get(uuid))) throw fail(400, "The verification code is not valid.");
            s.tfaCodes.remove(uuid);
        }
        String token = device != null && !device.isEmpty() ? device : "d-" + s.uuid();
        s.trustedDevices.add(uuid + "/" + token);
        return obj("token", s.newCustomerKey(c), "tfa_token", token, "password_change_recommended", J.bool(c, "password_change_recommended"));
    }

    private static String channel(JsonObject c) {
        return "sms".equals(str(c, "channel2FA")) && str(c, "phoneNumber") != null ? "sms" : "email";
    }

    private void sendCode(JsonObject c, String channel) {
        String code = s.code(6);
        s.tfaCodes.put(str(c, "customerUuid"), code);
        boolean sms = "sms".equals(channel) && str(c, "phoneNumber") != null;
        s.mail(sms ? str(c, "phoneNumber") : str(c, "email"), "Verification code", "code", code);
    }

    private Object resendCode(Req q) {
        JsonObject c = s.customer(q.path("id"));
        if (c == null) c = s.customerByEmail(q.path("id"));
        if (c == null) throw fail(404, "Customer not found.");
        String channel = q.param("channel", str(q.jsonObject(), "channel") != null ? str(q.jsonObject(), "channel") : channel(c));
        sendCode(c, channel);
        return obj("message", "A new code was sent to your " + ("sms".equals(channel) ? "phone" : "email") + ".");
    }

    private Object impersonate(Req q) {
        String email = str(J.o(s.data, "impersonation_codes"), q.param("code", ""));
        JsonObject c = s.customerByEmail(email);
        if (c == null) throw fail(400, "The impersonation code is not valid.");
        return obj("token", s.newCustomerKey(c));
    }

    private Object registerCustomer(Req q) {
        JsonObject body = J.o(q.jsonObject(), "customer");
        Map<String, String> f = q.group("customer");
        String email = body != null ? str(body, "email") : f.get("email");
        String first = body != null ? str(J.o(body, "password"), "first") : q.param("customer[password][first]");
        String second = body != null ? str(J.o(body, "password"), "second") : q.param("customer[password][second]");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Please enter a valid email address.");
        if (s.customerByEmail(email) != null) throw fail(400, "This email is already registered.");
        if (first == null || first.length() < 8) throw fail(400, "The password must be at least 8 characters long.");
        if (!first.equals(second)) throw fail(400, "The passwords do not match.");
        JsonObject c = s.addCustomer(email, first);
        for (String k : new String[]{"firstName", "lastName", "gender", "timezone"}) {
            String v = body != null ? str(body, k) : f.get(k);
            if (v != null) c.addProperty(k, v);
        }
        String year = q.param("customer[birthday][year]"), month = q.param("customer[birthday][month]"), day = q.param("customer[birthday][day]");
        // the app's screens send the zero-based Calendar month (Calendar.MONTH)
        if (year != null && month != null && day != null) c.addProperty("birthday", String.format("%s-%02d-%02d", year, Integer.parseInt(month) + 1, Integer.parseInt(day)));
        String token = s.uuid();
        c.addProperty("verificationToken", token);
        s.mail(email, "Verify your email", "token", token);
        if (q.flag("bindOrder")) bindGuestOrder(q, c);
        return obj("customer", s.customerJson(c), "message", "Your account was created.");
    }

    /** A guest order placed from this cart session in the last 15 minutes becomes the new customer's. */
    private void bindGuestOrder(Req q, JsonObject c) {
        String session = q.header("x-session-id");
        for (JsonObject o : s.orders) {
            if (session != null && session.equals(str(o, "cart_id")) && str(o, "customer_uuid") == null
                    && Store.now() - num(o, "date_added_ts") <= 15 * 60) {
                o.addProperty("customer_uuid", str(c, "customerUuid"));
            }
        }
    }

    /** Forgot-password step 1 (mails a token) and step 2 (token + new password). */
    private Object password(Req q) {
        JsonObject body = q.jsonObject();
        String type = q.param("type", str(body, "type"));
        if ("forgot_password_step2".equals(type) || q.param("token") != null && !q.params("token").isEmpty()) {
            String token = q.params("token").isEmpty() ? null : q.params("token").get(0);
            JsonObject c = null;
            for (JsonObject x : s.customers()) if (token != null && token.equals(str(x, "resetToken"))) c = x;
            if (c == null) throw fail(400, "The password reset link is not valid or has expired.");
            JsonObject pw = J.o(J.o(body, "customer"), "password");
            String first = pw != null ? str(pw, "first") : q.param("customer[password][first]");
            String second = pw != null ? str(pw, "second") : q.param("customer[password][second]");
            if (first == null || first.length() < 8) throw fail(400, "The password must be at least 8 characters long.");
            if (!first.equals(second)) throw fail(400, "The passwords do not match.");
            c.addProperty("password", first);
            c.remove("resetToken");
            c.addProperty("locked", false);
            c.addProperty("failedLogins", 0);
            return obj("message", "Your password was changed.", "status", "OK");
        }
        String email = q.param("customer[email]");
        JsonObject c = s.customerByEmail(email);
        if (c != null) {
            String token = s.uuid();
            c.addProperty("resetToken", token);
            s.mail(str(c, "email"), "Reset your password", "token", token);
        }
        return obj("message", "If an account exists for " + email + ", we sent instructions to reset the password.");
    }

    private Object verify(Req q) {
        String token = q.param("token");
        for (JsonObject c : s.customers()) {
            if (token != null && token.equals(str(c, "verificationToken"))) {
                c.remove("verificationToken");
                c.addProperty("status", 2);
                if (str(c, "newEmail") != null) {
                    c.addProperty("email", str(c, "newEmail"));
                    c.remove("newEmail");
                }
                return obj("token", s.newCustomerKey(c), "message", "Your email address is verified.");
            }
        }
        throw fail(400, "The verification link is not valid or has expired.");
    }

    private Object resendVerification(Req q) {
        JsonObject c = s.customer(q);
        if (num(c, "status") == 2 && str(c, "newEmail") == null) throw fail(400, "Your email address is already verified.");
        String token = s.uuid();
        c.addProperty("verificationToken", token);
        String to = str(c, "newEmail") != null ? str(c, "newEmail") : str(c, "email");
        s.mail(to, "Verify your email", "token", token);
        return obj("message", "We sent a verification email to " + to + ".");
    }

    /** The profile changes, chosen by "type" (or by the fields sent when there is none). */
    private Object updateCustomer(Req q) {
        JsonObject c = s.customer(q);
        Map<String, String> f = q.group("customer");
        String type = q.param("type", "");
        switch (type) {
            case "change_password": {
                checkPassword(c, f.get("currentPassword"), CURRENT_PASSWORD_WRONG);
                String first = q.param("customer[password][first]"), second = q.param("customer[password][second]");
                if (first == null || first.length() < 8) throw fail(400, "The password must be at least 8 characters long.");
                if (!first.equals(second)) throw fail(400, "The passwords do not match.");
                c.addProperty("password", first);
                c.addProperty("password_change_recommended", false);
                break;
            }
            case "change_email": {
                checkPassword(c, f.get("currentPassword"), CURRENT_PASSWORD_WRONG);
                String first = q.param("customer[email][first]"), second = q.param("customer[email][second]");
                if (first == null || !first.contains("@")) throw fail(400, "Please enter a valid email address.");
                if (!first.equalsIgnoreCase(second)) throw fail(400, "The email addresses do not match.");
                if (s.customerByEmail(first) != null) throw fail(400, "This email is already registered.");
                c.addProperty("newEmail", first);
                String token = s.uuid();
                c.addProperty("verificationToken", token);
                s.mail(first, "Verify your email", "token", token);
                break;
            }
            case "security_question":
                checkPassword(c, f.get("currentPassword"), CURRENT_PASSWORD_WRONG);
                if (f.get("securityQuestion") == null || f.get("securityAnswer") == null) throw fail(400, "Choose a question and enter an answer.");
                c.addProperty("securityQuestion", f.get("securityQuestion"));
                c.addProperty("securityAnswer", f.get("securityAnswer"));
                break;
            case "change_2fa_mode":
                c.addProperty("mode2FA", f.get("mode2FA"));
                break;
            case "change_2fa_channel":
                if ("sms".equals(f.get("channel2FA")) && !J.bool(c, "isPhoneConfirmed")) throw fail(400, "Confirm a phone number first.");
                c.addProperty("channel2FA", f.get("channel2FA"));
                break;
            default:
                if (f.containsKey("firstName") && f.get("firstName").trim().isEmpty()) throw fail(400, "First name is required.");
                for (String k : new String[]{"firstName", "lastName", "timezone"}) if (f.containsKey(k)) c.addProperty(k, f.get(k));
                String year = q.param("customer[birthday][year]"), month = q.param("customer[birthday][month]"), day = q.param("customer[birthday][day]");
                if (year != null && month != null && day != null) {
                    c.addProperty("birthday", String.format("%s-%02d-%02d", year, Integer.parseInt(month) + 1, Integer.parseInt(day)));
                }
        }
        return type.startsWith("change_2fa") ? withTopLevelCustomer((JsonObject) customerReply(c), c) : customerReply(c);
    }

    /**
     * The phone and 2FA answers also carry the customer at the top level, under the field names of the
     * app's Customer class: AccountRepositoryImpl (Fuel) reads the whole body as a Customer with Gson.
     */
    private JsonObject withTopLevelCustomer(JsonObject reply, JsonObject c) {
        JsonObject top = s.customerJson(c);
        top.remove("timezone");
        top.add("timezoneId", c.get("timezone"));
        top.addProperty("uuid", str(c, "customerUuid"));
        top.addProperty("providerId", str(c, "provider_id"));
        top.add("isHasSecurityAnswer", top.get("hasSecurityAnswer"));
        for (String k : top.keySet()) if (!reply.has(k)) reply.add(k, top.get(k));
        return reply;
    }

    private Object disable(Req q) {
        JsonObject c = s.customer(q);
        String password = q.param("password");
        if (password == null || !password.equals(str(c, "password"))) throw fail(400, "The password is not correct.");
        c.addProperty("disabled", true);
        s.keys.values().removeIf(v -> v.equals(str(c, "customerUuid")));
        return obj("status", "OK");
    }

    private Object addPhone(Req q) {
        JsonObject c = s.customer(q);
        String phone = q.param("phoneNumber");
        if (phone == null || phone.replaceAll("\\D", "").length() < 10) throw fail(400, "Please enter a valid phone number.");
        c.addProperty("phoneNumber", phone);
        c.addProperty("phoneUuid", q.path("uuid") != null ? q.path("uuid") : s.uuid());
        c.addProperty("isPhoneConfirmed", false);
        return withTopLevelCustomer(obj("customer", s.customerJson(c)), c);
    }

    private JsonObject facebookUser(Req q) {
        JsonObject user = Store.byField(J.list(s.data, "facebook_users"), "access_token", q.param("accessToken"));
        if (user == null) throw fail(400, "Facebook did not accept the login.");
        return user;
    }

    /** code 200: login; 201: a new account was made; 202: the email has an account to link first. */
    private Object facebookLogin(Req q) {
        JsonObject user = facebookUser(q);
        for (JsonObject c : s.customers()) {
            if ("facebook".equals(str(c, "provider")) && str(user, "id").equals(str(c, "provider_id"))) {
                return obj("code", 200, "token", s.newCustomerKey(c));
            }
        }
        if (s.customerByEmail(str(user, "email")) != null) return obj("code", 202, "message", "An account with this email exists. Link it to Facebook.");
        JsonObject c = s.addCustomer(str(user, "email"), null);
        c.remove("password");
        c.addProperty("provider", "facebook");
        c.addProperty("provider_id", str(user, "id"));
        c.addProperty("firstName", str(user, "first_name"));
        c.addProperty("lastName", str(user, "last_name"));
        c.addProperty("status", 2);
        if (q.flag("bindOrder")) bindGuestOrder(q, c);
        return obj("code", 201, "token", s.newCustomerKey(c));
    }

    /**
     * The app registers after the login (PUT) answered 201: the account made there gets its password. An
     * email that has another account is refused.
     */
    private Object facebookRegister(Req q) {
        JsonObject user = facebookUser(q);
        JsonObject c = s.customerByEmail(str(user, "email"));
        boolean madeByLogin = c != null && "facebook".equals(str(c, "provider")) && str(user, "id").equals(str(c, "provider_id"))
                && str(c, "password") == null;
        if (c != null && !madeByLogin) return obj("code", 409, "message", "This email is already registered.");
        String first = q.param("customer[password][first]");
        if (first == null || first.length() < 8) return obj("code", 400, "message", "The password must be at least 8 characters long.");
        if (c == null) {
            c = s.addCustomer(str(user, "email"), first);
            c.addProperty("provider", "facebook");
            c.addProperty("provider_id", str(user, "id"));
            c.addProperty("status", 2);
        } else {
            c.addProperty("password", first);
        }
        return obj("code", 200, "token", s.newCustomerKey(c));
    }

    /**
     * Links the Facebook user to the signed-in customer or, for a guest (after the login's 202), to the
     * account of the Facebook email, whose password it takes. confirmed=1 signs that customer in: the
     * answer carries code 200 and a customer key, as the Facebook login's does.
     */
    private Object facebookLink(Req q) {
        JsonObject c = s.customerOrNull(q);
        JsonObject user = facebookUser(q);
        boolean guest = c == null;
        if (guest) c = s.customerByEmail(str(user, "email"));
        if (c == null || J.bool(c, "disabled")) throw fail(401, "Customer authentication required");
        if (guest || q.param("customer[currentPassword]") != null) checkPassword(c, q.param("customer[currentPassword]"), CURRENT_PASSWORD_WRONG);
        for (JsonObject other : s.customers()) {
            if (other != c && str(user, "id").equals(str(other, "provider_id"))) throw fail(409, "This Facebook account is linked to another customer.");
        }
        c.addProperty("provider", "facebook");
        c.addProperty("provider_id", str(user, "id"));
        JsonObject reply = obj("status", "OK", "customer", s.customerJson(c));
        if (q.flag("confirmed")) {
            reply.addProperty("code", 200);
            reply.addProperty("token", s.newCustomerKey(c));
        }
        return reply;
    }
}
