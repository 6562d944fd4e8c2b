// Store server stand-in for tests: a plain stand-in for Braintree's gateway (a billing service), as
// far as the served Braintree SDK asks it: the store hands out client tokens in the shape the SDK
// reads (base64 JSON with an authorization fingerprint and a configuration URL) that point at this
// server, which then serves the configuration, tokenizes cards into nonces and opens PayPal
// payments for approval. No money moves.
// Start: StoreServer server = StoreServer.start(); (see StoreServer)
package stubs.store;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import stubs.store.StoreServer.Fail;
import stubs.store.StoreServer.Reply;
import stubs.store.StoreServer.Req;
import stubs.store.StoreServer.Router;

import static stubs.store.J.arr;
import static stubs.store.J.obj;
import static stubs.store.J.str;
import static stubs.store.StoreServer.fail;

final class BraintreeRoutes {
    private static final String CLIENT_API = "/braintree/client_api";

    private final Store s;
    private final Set<String> fingerprints = new HashSet<>();

    BraintreeRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.on("GET /api/{v}/checkout/guest-braintree-client-token /api/{v}/customer/me/payments/braintree-client-token", q -> {
            s.key(q);
            String fingerprint = "fp-" + s.uuid();
            fingerprints.add(fingerprint);
            JsonObject token = obj("version", 2, "authorizationFingerprint", fingerprint,
                    "configUrl", base(q) + CLIENT_API + "/v1/configuration");
            String clientToken = Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8));
            return obj("braintreeClientToken", clientToken, "token", clientToken);
        });
        r.on("GET " + CLIENT_API + "/v1/configuration", q -> {
            authorize(q.param("authorizationFingerprint"));
            return obj("clientApiUrl", base(q) + CLIENT_API, "environment", "development", "merchantId", "store-stand-in",
                    "challenges", arr("cvv"), "paypalEnabled", true,
                    "paypal", obj("displayName", "Store", "environment", "offline", "currencyIsoCode", "USD"),
                    "creditCards", obj("supportedCardTypes", arr("Visa", "MasterCard", "American Express", "Discover")));
        });
        r.on("POST " + CLIENT_API + "/v1/paypal_hermes/create_payment_resource", this::paypalPayment);
        r.on("POST " + CLIENT_API + "/v1/payment_methods/credit_cards", q -> {
            JsonObject body = q.jsonObject();
            authorize(str(body, "authorizationFingerprint"));
            JsonObject card = J.o(body, "creditCard");
            String number = Store.nz(str(card, "number")).replaceAll("\\s", "");
            if (!luhn(number)) throw refused("number", "Credit card number is invalid.");
            if (Store.nz(str(card, "cvv")).length() < 3) throw refused("cvv", "CVV is invalid.");
            // The card type is taken from the first digit alone, so any number not starting with
            // 3, 4 or 5 is reported as Discover, whereas the real gateway reads the type from the
            // card's issuer range.
            String type = number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard"
                    : number.startsWith("3") ? "American Express" : "Discover";
            String lastFour = number.substring(number.length() - 4);
            // the month in two digits, as the gateway (and the seed's cards) have it
            String month = Store.nz(str(card, "expirationMonth"));
            JsonObject details = obj("cardType", type, "lastTwo", lastFour.substring(2), "lastFour", lastFour,
                    "bin", number.substring(0, 6), "expirationMonth", month.length() == 1 ? "0" + month : month,
                    "expirationYear", str(card, "expirationYear"));
            String nonce = "tokencc_" + s.uuid();
            s.nonceCards.put(nonce, details);
            return obj("creditCards", arr(obj("nonce", nonce, "type", "CreditCard",
                    "description", "ending in " + lastFour.substring(2), "default", false, "details", details)));
        });
    }

    /**
     * PayPal: the payment the buyer is to approve. The approval page itself is PayPal's (opened in a
     * browser); this stand-in only names its address with the payment's token.
     */
    private Object paypalPayment(Req q) {
        JsonObject body = q.jsonObject();
        authorize(str(body, "authorizationFingerprint"));
        if (str(body, "amount") == null) throw fail(422, "Amount is required.");
        // The redirect address points back at this server rather than at PayPal, and the EC- token
        // is only a random code, so no PayPal approval ever stands behind it.
        return obj("paymentResource", obj("redirectUrl", base(q) + "/braintree/paypal/checkoutnow?token=EC-" + s.code(12)));
    }

    private void authorize(String fingerprint) {
        if (fingerprint == null || !fingerprints.contains(fingerprint)) throw fail(401, "Authorization fingerprint is invalid.");
    }

    /** A refused card, in the gateway's error shape (the SDK reads "error" and "fieldErrors"). */
    private static Fail refused(String field, String message) {
        return new Fail(new Reply(422, obj("error", obj("message", message),
                "fieldErrors", arr(obj("field", "creditCard", "fieldErrors", arr(obj("field", field, "message", message)))))));
    }

    /** This server's address as the client reached it. */
    private static String base(Req q) {
        return "http://" + q.header("Host");
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
