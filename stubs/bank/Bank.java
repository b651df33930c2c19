package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;

/**
 * The stand-in's bank (BankServer): the state read from the data file and the handlers that compute the answers of
 * the endpoints that change or read it, by BankingApi template. Values are read under the keys the app sends: plain
 * keys where the app's code names them, else the hidden-string table's placeholders ("#" and the six-digit id).
 */
final class Bank {

    private static JsonObject state;
    private static final Map<String, Function<BankServer.Call, JsonElement>> handlers = new HashMap<>();
    private static final Set<String> sessions = new HashSet<>();
    /** Sessions that a log-out ended: a request that carries one is refused. */
    private static final Set<String> ended = new HashSet<>();
    /** The device that logged in with user ID and password and still has to register with a code. */
    private static String pendingDevice;
    /** Payments waiting for their confirmation, by reference. */
    private static final Map<String, JsonObject> payments = new HashMap<>();
    /** Payees and billers waiting for their code, by the code's reference. */
    private static final Map<String, JsonObject> additions = new HashMap<>();
    /** UITF redemptions waiting for their code, by the code's reference. */
    private static final Map<String, JsonObject> redemptions = new HashMap<>();
    /** UITF settlement account updates waiting for the MFA sheet's confirmation, by reference. */
    private static final Map<String, JsonObject> settlementUpdates = new HashMap<>();
    /** MPS link and unlink requests waiting for their code, by the code's reference. */
    private static final Map<String, JsonObject> mpsChanges = new HashMap<>();
    /** Devices to unregister once the new device's code is given, by the code's reference. */
    private static final Map<String, JsonArray> removals = new HashMap<>();
    /** Password resets whose code was sent, by the code's reference. */
    private static final Set<String> resets = new HashSet<>();
    /** Sign-ups by their onboarding code: the step that waits for its code ("oac", then "otp", then "verified"). */
    private static final Map<String, String> signUps = new HashMap<>();

    // The keys the app sends, by value (plain names and the table's placeholders of the callers' hidden keys).
    private static final String[] USER = {"username", "#008569", "#009677"};
    private static final String[] PASSWORD = {"password", "#008571", "#009678"};
    private static final String[] DEVICE = {"deviceId", "#008573", "#009679"};
    /** The source account's id in a bill payment (BillPaymentAltRequest, BillPaymentSubmitter, BillPaymentFallbackSubmitter). */
    private static final String[] BILL_SOURCE = {"#004030", "#000884", "#000848"};
    /** Source, destination and amount keys of each transfer request the confirm screen's calls build. */
    private static final String[][] TRANSFER = {
        {"#003378", "#003379", "#003381"}, // own account (CountedRequest)
        {"#028162", "#028163", "#028165"}, // own account with MFA (MfaVerifyRequester); the MFA sheet's auth completes it
        {"#003247", "#003249", "#003251"}, // another account of this bank (TransferRequest)
        {"#003165", "#003167", "#003169"}, // another bank, InstaPay (PaymentRequest)
        {"#027988", "#027990", "#027992"}, // another bank, PESONet (PaymentSubmitter)
        {"#003072", "#003074", "#003076"}, // another bank by QR (DetailedPaymentRequest)
        // QR bill payment, P2B (PayBillsViaQRConfirmActivity): without MFA (TransactionRequestSender) and with it
        // (PaymentFormSubmitter); the fourth is the pattern its success screen reads the date in (hidden text, id 27674)
        {"#000792", "#000789", "#000783", "#027674"},
        {"#026515", "#026512", "#026506", "#027674"},
    };

    /** A cardless withdrawal's request time, as the success screen parses it. */
    private static final DateTimeFormatter CARDLESS_TIME = DateTimeFormatter.ofPattern("MM-dd-yyyy HH:mm:ss", Locale.US);

    private Bank() {
    }

    static void load(String file) throws IOException {
        state = BankServer.read(file).getAsJsonObject();
        String device = BankServer.setting("bank.registered.device", "BANK_REGISTERED_DEVICE", null);
        if (device != null) registerDevice(device, "host");
        on("GET configuration/params", c -> data(state.get("config")));
        on("GET onboarding/v2/device", c -> {
            JsonObject d = device(c.get(DEVICE));
            JsonObject out = new JsonObject();
            out.add("token", d == null ? null : d.get("token"));
            return out;
        });
        Function<BankServer.Call, JsonElement> devices = c -> {
            JsonObject out = data(list("devices"));
            out.add("config", state.get("config"));
            return out;
        };
        on("GET pre/device", devices);
        on("GET ste/my/device", devices);
        Function<BankServer.Call, JsonElement> removeDevice = c -> {
            remove(list("devices"), c.need("deviceId", "#009721"));
            return message("The device is unregistered.");
        };
        on("POST ste/device/unregister", removeDevice);
        // The security screen's Save: biometric log-in on or off, kept in the customer's state
        on("POST ste/device/biometrics/enable", c -> biometrics(true));
        on("POST ste/device/biometrics/disable", c -> biometrics(false));

        on("POST ste/v4/auth/registered", c -> {
            checkPassword(c);
            String token = c.need(DEVICE);
            if (state.getAsJsonArray("devices").asList().stream().noneMatch(d -> text(d, "token").equals(token))) {
                throw new BankServer.Refusal(401, "This device is not registered.");
            }
            return data(session(null));
        });
        on("POST ste/v4/auth/biometric/authenticate", c -> data(session(null)));
        on("POST ste/v4/auth/not-registered", c -> {
            checkPassword(c);
            pendingDevice = c.get(DEVICE);
            return data(codeStep("otp", "log-in on a new device"));
        });
        Function<BankServer.Call, JsonElement> register = c -> {
            useCode(c);
            JsonArray removing = removals.remove(c.get("otp_reference"));
            if (removing != null) removing.forEach(id -> remove(list("devices"), id.getAsString()));
            JsonObject user = session(registerDevice(pendingDevice != null ? pendingDevice : UUID.randomUUID().toString(), "new device"));
            pendingDevice = null;
            return data(user);
        };
        on("POST ste/v4/auth/not-registered/register/device/otp", register);
        on("POST ste/v4/auth/not-registered/register/device/oac", register);
        on("POST ste/v4/auth/not-registered/register/device/otp/resend", c -> data(codeStep("otp", "log-in on a new device")));
        on("POST ste/v4/auth/not-registered/register/device/oac/resend", c -> data(codeStep("oac", "log-in on a new device")));
        on("POST ste/auth/logout", c -> {
            if (sessions.remove(c.token)) ended.add(c.token);
            return message("You are logged out.");
        });
        on("POST ste/password/validate", c -> {
            if (!text(customer(), "password").equals(c.need("#021943"))) {
                throw new BankServer.Refusal("old_password", "The password is wrong.");
            }
            return message("The password is right.");
        });
        on("POST ste/password/change", c -> {
            // SubmitRequester: the current password, the new one and its confirmation
            if (!text(customer(), "password").equals(c.need("#021961"))) throw new BankServer.Refusal(422, "The password is wrong.");
            // The screen's policy: the new password should be new
            if (c.need("#021963").equals(c.get("#021961"))) throw new BankServer.Refusal("password", "The new password is the current one.");
            if (!c.need("#021963").equals(c.need("#021965"))) throw new BankServer.Refusal("confirm_password", "The new passwords differ.");
            customer().addProperty("password", c.get("#021963"));
            return data(message("The password is changed."));
        });

        // Sign-up (SignUpViewModel): the account or card number and the birth date (MM/dd/yyyy, as the form writes it)
        // must be the customer's; a code follows
        Function<BankServer.Call, JsonElement> onboard = c -> {
            String number = c.need("account_number", "card_number");
            boolean own = findOrNull(list("accounts"), number) != null || number.equals(text(state.get("credit_card"), "card_number"));
            if (!own || !sameDate(text(customer(), "birth_date"), c.need("date_of_birth"))) {
                throw new BankServer.Refusal(422, "The account and birth date don't match our records.");
            }
            String onboardingCode = BankServer.newReference();
            signUps.put(onboardingCode, "oac");
            return data(signUpStep(onboardingCode));
        };
        on("POST onboarding/v2/onboard/account", onboard);
        on("POST onboarding/v2/onboard/debit", onboard);
        on("POST onboarding/v2/onboard/credit", onboard);
        // The sign-up's steps under its onboarding code: the activation code's check sends the one-time PIN, whose check
        // answers whether the customer already has a user ID (the verify-user screens); resends make a new code
        on("POST onboarding/v2/validate/oac/{onboardingCode}", c -> {
            signUp(c, "oac");
            useCode(c);
            signUps.put(c.get("onboardingCode"), "otp");
            return data(signUpStep(c.get("onboardingCode")));
        });
        on("POST onboarding/validate/otp/{onboardingCode}", c -> {
            signUp(c, "otp");
            useCode(c);
            signUps.put(c.get("onboardingCode"), "verified");
            JsonObject verified = new JsonObject();
            verified.addProperty("onboarding_code", c.get("onboardingCode"));
            verified.addProperty("existing_user", !text(customer(), "username").isEmpty());
            return data(verified);
        });
        on("POST onboarding/resend/oac/{onboardingCode}", c -> data(signUpStep(signUp(c, "oac"))));
        on("POST onboarding/v2/resend/otp/{onboardingCode}", c -> data(signUpStep(signUp(c, "otp"))));
        // Password reset by account (FormPoster): account number, user ID and e-mail address; a code follows, and the
        // reset waits under its reference
        on("POST v3/reset_password/initialize/account", c -> {
            JsonObject customer = customer();
            if (findOrNull(list("accounts"), c.need("#016854")) == null || !text(customer, "username").equalsIgnoreCase(c.need("#016855"))
                    || !text(customer, "email").equalsIgnoreCase(c.need("#016857"))) {
                throw new BankServer.Refusal(422, "The details don't match our records.");
            }
            return data(resetStep());
        });
        // Password reset by credit card (FormFieldsPoster): card number, user ID, expiry, birth date and device id; the
        // card, user ID and birth date must be the customer's
        on("POST v3/reset_password/initialize/credit", c -> {
            if (!text(state.get("credit_card"), "card_number").equals(c.need("#016825"))
                    || !text(customer(), "username").equalsIgnoreCase(c.need("#016828"))
                    || !sameDate(text(customer(), "birth_date"), c.need("#016833"))) {
                throw new BankServer.Refusal(422, "The details don't match our records.");
            }
            return data(resetStep());
        });
        // Password reset by ATM card (TransferSubmitter): card number, user ID, account type ("SA" or "CK"), PIN and
        // device id; the data file's debit card, its account type and PIN, and the customer's user ID
        on("POST v3/reset_password/initialize/debit", c -> {
            JsonObject card = state.getAsJsonObject("debit_card");
            if (!text(card, "card_number").equals(c.need("#019284")) || !text(customer(), "username").equalsIgnoreCase(c.need("#019285"))
                    || !text(card, "account_type").equals(c.need("#019287")) || !text(card, "pin").equals(c.need("#019290"))) {
                throw new BankServer.Refusal(422, "The details don't match our records.");
            }
            return data(resetStep());
        });
        // The code sheet's resend: a new code under a new reference, under which the reset then waits
        on("POST v3/reset_password/initialize/resend_otp", c -> {
            if (!resets.remove(c.need("otp_reference"))) throw new BankServer.Refusal(404, "No password reset waits under this reference.");
            return data(resetStep());
        });
        // The reset's code (the server checked it against its reference): a temporary password goes to the customer's
        // e-mail (the log; nothing is sent), which the next log-in takes, and the customer must then nominate a new one
        on("POST v3/reset_password/process", c -> {
            if (!resets.remove(c.need("otp_reference"))) throw new BankServer.Refusal(404, "No password reset waits under this reference.");
            String temporary = "Tmp" + String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)) + "!";
            customer().addProperty("password", temporary);
            customer().addProperty("access_status", "reset");
            BankServer.log("temporary password for " + text(customer(), "username") + " (sent by e-mail): " + temporary);
            JsonObject sent = new JsonObject();
            sent.add("email", customer().get("email"));
            return data(sent);
        });
        on("POST ste/v4/reset_password/updateV2", c -> {
            // JsonPoster (NominateNewPasswordActivity): the new password and its confirmation
            if (!c.need("#017058").equals(c.need("#017060"))) throw new BankServer.Refusal(422, "The new passwords differ.");
            customer().addProperty("password", c.get("#017058"));
            customer().addProperty("access_status", "active");
            return message("The password is changed.");
        });
        // The terms update: agreeing takes the data file's outdated-terms flag down, so later log-ins pass
        on("POST ste/terms_and_conditions/agree", c -> {
            state.addProperty("tc_version_outdated", false);
            return message("The terms are agreed.");
        });
        on("POST ste/terms_and_conditions/disagree", c -> message("The terms are not agreed."));
        // The device-limit step of the new-device log-in (DeviceRemover: the ids of the devices to unregister): a code
        // follows, and the devices go when the code registers this device
        on("POST pre/v2/device/delete", c -> {
            if (!c.values.containsKey("#033180")) return removeDevice.apply(c);
            JsonArray ids = c.values.get("#033180").getAsJsonArray();
            ids.forEach(id -> find(list("devices"), id.getAsString()));
            JsonObject step = codeStep("otp", "log-in on a new device");
            // ActionHandler3 picks the code screen by BraleFenCodeData.codeTypeKind, which compares with hidden text:
            // the table's placeholder of its OTP value (id 12271)
            step.addProperty("code_type", "#012271");
            removals.put(text(step, "code_reference"), ids);
            return data(step);
        });
        // Device transfer on the new phone: the data file's settings (the feature on) and its transfers that an old phone
        // started; the scanned QR names one by its reference, a code confirms it, and processing moves the registration
        on("GET dvc/transfer/settings", c -> data(state.get("device_transfer")));
        on("GET ste/device/transfer/settings", c -> data(state.get("device_transfer")));
        on("POST dvc/transfer/validate-qr", c -> {
            // FiveFieldRequester: the reference, this device's id, its OS, model and maker
            JsonObject transfer = deviceTransfer(c.need("#036046"));
            transfer.addProperty("device_id", c.need("#036047"));
            transfer.addProperty("scan_at", now());
            transfer.addProperty("status", "scanned");
            JsonObject out = transfer.deepCopy();
            out.add("old_device", findOrNull(list("devices"), text(transfer, "old_device_id")));
            return data(out);
        });
        on("POST dvc/transfer/initialize", c -> {
            JsonObject transfer = deviceTransferNamed(c);
            JsonObject step = codeStep("otp", "device transfer");
            step.add("refno", transfer.get("refno"));
            transfer.add("otp_reference", step.get("otp_reference"));
            return data(step);
        });
        on("POST dvc/transfer/validate-otp/{refNo}", c -> {
            useCode(c);
            JsonObject transfer = deviceTransfer(c.need("refNo"));
            transfer.addProperty("status", "verified");
            return data(transfer);
        });
        on("POST dvc/transfer/process", c -> {
            JsonObject transfer = deviceTransferNamed(c);
            if (!"verified".equals(text(transfer, "status"))) throw new BankServer.Refusal(422, "The transfer isn't confirmed with its code.");
            remove(list("devices"), text(transfer, "old_device_id"));
            transfer.addProperty("token", registerDevice(text(transfer, "device_id"), "transferred device"));
            transfer.addProperty("status", "completed");
            return data(transfer);
        });
        on("POST dvc/transfer/cancel", c -> {
            deviceTransferNamed(c).addProperty("status", "cancelled");
            return message("The transfer is cancelled.");
        });

        Function<BankServer.Call, JsonElement> profile = c -> data(customer());
        on("GET ste/profile", profile);
        on("GET dvc/profile", profile);
        // Contact us: the data file's channels, each under its tab (parent)
        on("GET api/content/contact-us", c -> data(list("contact_us")));

        Function<BankServer.Call, JsonElement> accounts = c -> page(withoutHistory(list("accounts")));
        on("GET v2/ste/account", accounts);
        on("GET v2/ste/account/caonly", accounts);
        on("GET v2/share/account", accounts);
        on("GET ste/cardlesswithdrawal/accounts", accounts);
        on("GET v2/ste/account/{accountNumber}", c -> data(withoutHistory(account(c.need("accountNumber")))));
        on("GET v3/ste/account/{accountId}/transaction", c -> {
            // PageFetcher: the page and the page's size
            JsonArray history = account(c.need("accountId")).getAsJsonArray("history");
            int page = number(c.get("#032439"), 1);
            int size = number(c.get("#032440"), Math.max(history.size(), 1));
            JsonArray shown = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(history.size(), page * size); i++) shown.add(history.get(i));
            return data(shown);
        });
        on("POST v3/ste/account/{accountId}/transaction", c -> {
            // the body holds the transaction whose details are asked for, its fields encrypted by the app; the answer is
            // its details (TransactionDetailsData) from the history entry and the account
            JsonObject account = account(c.need("accountId"));
            for (JsonElement v : c.values.values()) {
                if (!v.isJsonObject()) continue;
                JsonObject entry = findOrNull(account.getAsJsonArray("history"), plain(text(v, "transaction_reference_number")));
                if (entry != null) return data(transactionDetails(account, entry));
            }
            throw new BankServer.Refusal(404, "No such transaction.");
        });
        on("POST v2/ste/account/update", c -> {
            account(c.need("account_number")).addProperty("account_alias", c.need("alias"));
            return message("The account is renamed.");
        });
        on("GET v2/ste/account/calbetia", c -> page(list("time_deposits")));
        on("GET ste/account/{accountId}", c -> data(find(list("time_deposits"), c.need("accountId"))));
        on("GET ste/checkbook/{accountId}", c -> data(checkbook(account(c.need("accountId")))));
        // A checkbook order (ListingLoader: the quantity and the authorized person; RequestPoster: the code and its
        // reference): the order's fees wait under the order's reference for the code, which sends the order
        on("POST ste/v2/checkbook/{accountId}/send_otp", c -> {
            JsonObject terms = state.getAsJsonObject("checkbook");
            int quantity = number(c.need("#032923"), 0);
            if (quantity < terms.get("quantity_min").getAsInt() || quantity > terms.get("quantity_max").getAsInt()) {
                throw new BankServer.Refusal(422, "The quantity must be from " + terms.get("quantity_min") + " to " + terms.get("quantity_max") + ".");
            }
            BigDecimal fee = terms.get("fee").getAsBigDecimal();
            JsonObject order = debit(account(c.need("accountId")), fee.multiply(BigDecimal.valueOf(quantity)).toPlainString(),
                    "Checkbook order: " + quantity);
            order.addProperty("quantity", quantity);
            order.addProperty("fee", fee.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("authorize_person", c.get("#032924"));
            return data(checkbookCode(order));
        });
        on("POST ste/v2/checkbook/{refNo}/resend_otp", c -> {
            JsonObject order = payments.get(c.need("refNo"));
            if (order == null) throw new BankServer.Refusal(404, "No checkbook order waits under " + c.get("refNo") + ".");
            return data(checkbookCode(order));
        });
        on("POST ste/v2/checkbook/{orderId}/validate_otp", c -> {
            useCode(c);
            JsonObject done = pay(c.need("orderId"));
            JsonObject account = account(text(done, "source_account_number"));
            JsonObject status = new JsonObject();
            status.addProperty("ReplyCode", "#014913"); // the order's success code (ActionCallbackFunction 3), hidden text
            status.addProperty("ReplyText", "The checkbook order is sent.");
            status.add("TransDate", done.get("transaction_date"));
            JsonObject orderStatus = new JsonObject();
            orderStatus.add("UserReferenceNumber", done.get("refno"));
            orderStatus.add("RefIdent", done.get("refno"));
            orderStatus.add("TxnStatus", status);
            JsonObject accountDetails = new JsonObject();
            accountDetails.add("account_number", account.get("account_number"));
            accountDetails.add("account_number_mask", account.get("display_account_number"));
            accountDetails.add("product_name", account.getAsJsonObject("product_type").get("name"));
            accountDetails.add("product_code", account.getAsJsonObject("product_type").get("code"));
            accountDetails.add("product_description", account.getAsJsonObject("product_type").get("description"));
            JsonObject checks = new JsonObject();
            checks.add("authorize_person", done.get("authorize_person"));
            checks.addProperty("quantity", done.get("quantity").getAsString());
            checks.add("fee", done.get("fee"));
            checks.add("total", done.get("amount"));
            JsonObject result = new JsonObject();
            result.add("order_status", orderStatus);
            result.add("account_details", accountDetails);
            result.add("branch_details", list("branches").get(0));
            result.add("check_details", checks);
            return data(result);
        });
        Function<BankServer.Call, JsonElement> card = c -> data(state.get("credit_card"));
        on("GET ste/creditcard", card);
        on("POST ste/creditcard/show", card);
        on("POST ste/creditcard/soa/show", c -> {
            JsonObject statements = new JsonObject();
            statements.add("response", state.getAsJsonObject("credit_card").get("statements"));
            return data(statements);
        });
        on("POST ste/creditcard/soa/get", c -> {
            // SingleFieldRequest: the statement's id; the answer's "response" is its PDF in Base64
            String id = c.need("#005001");
            for (JsonElement e : state.getAsJsonObject("credit_card").getAsJsonArray("statements")) {
                if (!text(e, "idstatement").equals(id)) continue;
                JsonObject statement = e.getAsJsonObject().deepCopy();
                statement.addProperty("response", Base64.getEncoder().encodeToString(pdf("Statement of account " + text(e, "stmt_date"),
                        "Due date " + text(e, "stmt_duedate"), "Currency " + text(e, "stmt_currency"))));
                return data(statement);
            }
            throw new BankServer.Refusal(404, "No such statement: " + id);
        });
        // the card's messages (lock, unlock, card control), which the card screens pick by code
        on("GET ste/creditcard/pin/content", c -> data(state.getAsJsonObject("credit_card").get("pin_content")));
        on("POST ste/creditcard/cardcontrol/locked", c -> lock(c, true));
        on("POST ste/creditcard/cardcontrol/unlocked", c -> lock(c, false));
        on("POST ste/creditcard/cardcontrol/unlocked/initialize", c -> data(codeStep("otp", "card unlock")));
        on("POST ste/creditcard/cardcontrol/unlocked/{refNo}/resend-otp", c -> data(codeStep("otp", "card unlock")));
        on("POST ste/creditcard/cardcontrol/unlocked/mfa/auth", c -> lock(c, false));
        on("POST ste/creditcard/cardcontrol/unlocked/mfa/bio", c -> lock(c, false));
        on("POST ste/creditcard/V3/transactions", c -> {
            // LoginService (the card's transactions): the card number and its account number. The data file's entries of
            // that card after its statement date are the recent ones, the others the statement's
            JsonObject summary = state.getAsJsonObject("credit_card");
            String number = c.need("#032600");
            if (findCard(number) == null) throw new BankServer.Refusal(404, "No such card: " + number);
            String statementDate = text(summary, "statement_date").replace("-", "");
            JsonArray recent = new JsonArray();
            JsonArray billed = new JsonArray();
            for (JsonElement e : list("card_transactions")) {
                if (text(e, "card_number").equals(number)) (text(e, "tran_date").compareTo(statementDate) > 0 ? recent : billed).add(e);
            }
            JsonObject principal = new JsonObject();
            principal.addProperty("card_number", number);
            principal.addProperty("card_type", "principal");
            principal.add("currency", summary.get("currency"));
            principal.add("recent_transactions", recent);
            principal.add("statements", billed);
            principal.addProperty("recent_has_many", recent.size() > 3);
            principal.addProperty("statement_has_many", billed.size() > 3);
            JsonObject history = new JsonObject();
            history.add("merged_principal", principal);
            JsonArray principals = new JsonArray();
            principals.add(principal);
            history.add("principal", principals);
            return data(history);
        });
        on("GET ste/uitf", c -> data(state.get("uitf")));
        // UITF investing (the data file's uitf_investing): the module check, direct investment and redemption
        JsonObject investing = state.getAsJsonObject("uitf_investing");
        on("GET ste/uitf/check-module", c -> data(investing.get("module")));
        on("GET ste/uitf/direct_investment/get-products", c -> {
            // the products within the client's risk profile and those outside it
            JsonObject investor = investmentProfile();
            JsonObject products = new JsonObject();
            products.add("within_risk_profile", new JsonArray());
            products.add("outside_risk_profile", new JsonArray());
            for (JsonElement p : investing.getAsJsonArray("products")) {
                String side = p.getAsJsonObject().get("within_risk_profile").getAsBoolean() ? "within_risk_profile" : "outside_risk_profile";
                products.getAsJsonArray(side).add(p);
            }
            investor.add("products", products);
            return data(investor);
        });
        on("GET ste/uitf/direct_investment/{code}/get-product", c -> {
            JsonObject investor = investmentProfile();
            String code = c.need("code");
            for (JsonElement p : investing.getAsJsonArray("products")) {
                if (text(p, "code").equals(code) || text(p, "id").equals(code)) investor.add("product", p);
            }
            if (!investor.has("product")) throw new BankServer.Refusal(404, "No such product: " + code);
            return data(investor);
        });
        on("GET ste/uitf/disclaimer", c -> page(investing.getAsJsonArray("disclaimers")));
        on("GET ste/uitf/{code}", c -> {
            // a held fund: its certificates of participation (COPs) and their totals
            JsonObject fund = fund(c.need("code"));
            JsonArray cops = cops(fund);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement cop : cops) total = total.add(new BigDecimal(text(cop, "market_value")));
            JsonObject details = new JsonObject();
            details.addProperty("total_outstanding_balance", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            details.addProperty("total_market_value", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            details.addProperty("total_cop_count", cops.size());
            details.add("cop_list", cops);
            details.add("currency", state.getAsJsonObject("uitf").get("currency"));
            details.add("updated_at", state.getAsJsonObject("uitf").get("updated_at"));
            details.add("disclaimer", state.getAsJsonObject("uitf").get("disclaimer"));
            return data(details);
        });
        on("GET ste/uitf/redemption/validate-account", c -> {
            // a fund can be redeemed when the client holds a COP of it; the proceeds go to the settlement account
            if (cops(fund(c.need("code"))).isEmpty()) throw new BankServer.Refusal(422, "No units of this fund are held.", "REDEEM_NOT_AVAILABLE");
            JsonObject validation = new JsonObject();
            validation.add("settlement_account", investing.get("settlement_account"));
            validation.addProperty("uitf_client_enrollment_id", investing.get("uitf_client_enrollment_id").getAsString());
            validation.addProperty("redemption_type", "partial");
            return data(validation);
        });
        // RedemptionFragment's COP list (FetchWithCallbackAction): the fund's code, then the paging request
        on("POST ste/uitf/redemption/get-redemption", c -> data(cops(fund(c.need("#036177")))));
        on("GET ste/uitf/redemption/get-cop-details", c -> {
            // one COP's redemption details: what it holds now and where the proceeds go
            JsonObject cop = cop(c.need("cop_no"));
            JsonObject fund = fund(text(cop, "fund_id"));
            JsonObject settlement = account(c.need("settlement_account"));
            JsonObject details = new JsonObject();
            details.add("account_id", settlement.get("id"));
            details.add("account_number", settlement.get("account_number"));
            details.add("display_settlement_account", settlement.get("display_account_number"));
            details.add("cop_no", cop.get("cop_no"));
            details.add("fund_name", fund.get("fund_name"));
            details.add("product_description", fund.get("fund_name"));
            details.add("product_currency", state.getAsJsonObject("uitf").getAsJsonObject("currency").get("code"));
            details.add("outstanding_principal", cop.get("principal"));
            details.add("outstanding_unit", cop.get("units"));
            details.add("market_value", cop.get("market_value"));
            details.add("redemption_amount", cop.get("market_value"));
            details.add("redemption_amount_php", cop.get("market_value"));
            details.addProperty("amount_requested", "0");
            details.add("current_navpu", fund.get("navpu"));
            details.add("participation_date", cop.get("participation_date"));
            return data(details);
        });
        // RedemptionConfirmActivity's redemption (SubmitSixFieldsCall): client id, settlement account id, amount, COP
        // number, settlement account number and type; it is done at once unless the data file asks for a code
        on("POST ste/uitf/redemption/initialize", c -> {
            JsonObject cop = cop(c.need("#007720"));
            BigDecimal amount = amount(c.need("#007719"));
            if (amount.compareTo(new BigDecimal(text(cop, "market_value"))) > 0) {
                throw new BankServer.Refusal(422, "The amount is more than the COP's market value.");
            }
            JsonObject redemption = new JsonObject();
            redemption.addProperty("refno", BankServer.newReference());
            redemption.add("cop_no", cop.get("cop_no"));
            redemption.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            redemption.add("settlement_account", account(c.need("#007721")).get("account_number"));
            if (!investing.get("otp_enabled").getAsBoolean()) return data(redeem(redemption));
            JsonObject step = codeStep("otp", "redemption");
            redemption.add("refno", step.get("refno"));
            redemptions.put(text(step, "refno"), redemption);
            return data(step);
        });
        on("POST ste/uitf/redemption/{refno}", c -> {
            JsonObject redemption = redemptions.remove(c.need("refno"));
            if (redemption == null) throw new BankServer.Refusal(404, "No redemption waits under " + c.get("refno") + ".");
            return data(redeem(redemption));
        });

        on("POST v5/ste/transfer", Bank::transfer);
        // The transfer form's module check (TokenRequester): transfers are open while the data file's FUND_TRANSFER
        // service is active, and a transfer type unless transfer_modules closes it (the form's first check names no type;
        // the dashboard's return from a transfer names the table's placeholder)
        on("GET v2/ste/transfer/module_check", c -> {
            JsonElement open = state.getAsJsonObject("transfer_modules").get(String.valueOf(c.get("transfer_type")));
            if (!text(itemWithCode(list("services"), "FUND_TRANSFER"), "status").equals("ACTIVE") || open != null && !open.getAsBoolean()) {
                throw new BankServer.Refusal(422, "Transfers of this type are not available.");
            }
            JsonObject module = new JsonObject();
            module.addProperty("module_status", true);
            return data(module);
        });
        // The QR payments' module checks (P2B, P2M): open for the QR's bank (bank_code) when it takes InstaPay and the
        // data file's InstaPay sending mode is enabled
        Function<BankServer.Call, JsonElement> instapayModule = c -> {
            JsonObject module = new JsonObject();
            module.addProperty("module_status", itemWithCode(list("banks"), c.need("bank_code")).get("has_instapay").getAsBoolean()
                    && itemWithCode(list("sending_modes"), "instapay").get("is_enabled").getAsBoolean());
            return data(module);
        };
        on("GET v4/ste/transfer/other_bank/instapay-p2b/module_check", instapayModule);
        on("GET v4/ste/transfer/other_bank/other_bank/instapay-p2m/module_check", instapayModule);
        on("POST v5/ste/transfer/auth", c -> {
            // The MFA sheet's authorization (MfaAuthTransactionRequester: login token, the challenge's transaction id and
            // the payment's reference) names a transfer's reference: answers it as a completed transaction
            for (JsonElement v : c.values.values()) {
                JsonObject done = v.isJsonPrimitive() ? findOrNull(list("transfers"), v.getAsString()) : null;
                if (done == null) continue;
                JsonObject details = done.deepCopy();
                details.add("total", done.get("total_amount"));
                details.add("currency", account(text(done, "source_account_number")).get("currency"));
                JsonObject out = data(details);
                out.add("refno", done.get("refno"));
                out.addProperty("type", "TRANSACTION"); // MFATransactional.getTransactionType's completed transaction
                return out;
            }
            throw new BankServer.Refusal(404, "No transfer under the request's reference.");
        });
        Function<BankServer.Call, JsonElement> billInit = c -> {
            // the biller's minimum and maximum bound the amount; a code only when the data file's bill_payment asks for one
            JsonObject biller = biller(c.need("billerId"));
            BigDecimal amount = amount(c.need("amount"));
            if (amount.compareTo(amount(text(biller, "min_amount"))) < 0 || amount.compareTo(amount(text(biller, "max_amount"))) > 0) {
                throw new BankServer.Refusal(400, "The amount must be from " + text(biller, "min_amount") + " to " + text(biller, "max_amount") + ".");
            }
            JsonObject pending = debit(account(c.need(BILL_SOURCE)), c.need("amount"), "Bill payment to " + text(biller, "name"));
            pending.addProperty("id", Integer.parseInt(c.get("billerId")));
            pending.addProperty("fee", "0.00");
            pending.add("biller", biller);
            pending.addProperty("is_recurring", "1".equals(c.get("is_recurring")));
            if (!state.getAsJsonObject("bill_payment").get("otp_enabled").getAsBoolean()) return data(pending);
            pending.addProperty("otp_body", "A code was sent to your mobile number.");
            return data(withCode(pending, "bill payment"));
        };
        on("POST ste/v2/biller/{billerId}/initialize", billInit);
        on("POST ste/v2/mfabiller/{billerId}/initialize", billInit);
        on("POST ste/v2/scheduled/biller/{billerId}/initialize", billInit);
        on("POST ste/v2/scheduled/V2/biller/{billerId}/initialize", billInit);
        Function<BankServer.Call, JsonElement> invest = c -> {
            // SubmitFormRepository (InvestmentConfirmActivity): user id, fund id, amount, source account id, waiver
            JsonObject fund = find(state.getAsJsonObject("uitf").getAsJsonArray("funds"), c.need("#005729"));
            JsonObject pending = debit(account(c.need("#005731")), c.need("#005730"), "Investment in " + text(fund, "fund_name"));
            pending.add("fund_id", fund.get("fund_id"));
            investmentSummary(pending, fund);
            // a code only when the data file says so: the code sheet picks its investment branch by hidden text
            boolean otp = state.getAsJsonObject("uitf_investing").get("otp_enabled").getAsBoolean();
            return data(otp ? withCode(pending, "investment") : pending);
        };
        on("POST ste/uitf/direct_investment/initialize", invest);
        on("POST ste/uitf/update_settlement_account/initialize", c -> {
            // SubmitDetailsRepository (UpdateSettlementAccountConfirmActivity): user id, then the old peso, new dollar,
            // old dollar and new peso account ids, then their numbers; an account left empty keeps its old one
            JsonObject update = new JsonObject();
            update.addProperty("refno", BankServer.newReference());
            update.add("disclaimer_content", state.getAsJsonObject("uitf").get("disclaimer"));
            settlementAccount(update, "php_old", "old_php", c.get("#037485"));
            settlementAccount(update, "usd_new", "new_usd", c.get("#037486"));
            settlementAccount(update, "usd_old", "old_usd", c.get("#037487"));
            settlementAccount(update, "php_new", "new_php", c.get("#037488"));
            settlementUpdates.put(text(update, "refno"), update);
            return data(update);
        });
        Function<BankServer.Call, JsonElement> settle = c -> {
            // The MFA sheet's confirmation (mfa-auth with the challenge's transaction id, bio-auth with the biometric
            // token) names the update's reference
            for (JsonElement v : c.values.values()) {
                JsonObject update = v.isJsonPrimitive() ? settlementUpdates.remove(v.getAsString()) : null;
                if (update == null) continue;
                update.addProperty("status", "success");
                update.addProperty("update_datetime", now());
                JsonObject done = data(update);
                done.add("refno", update.get("refno"));
                return done;
            }
            throw new BankServer.Refusal(404, "No settlement account update waits under the request's reference.");
        };
        on("POST ste/uitf/update_settlement_account/mfa-auth", settle);
        on("POST ste/uitf/update_settlement_account/bio-auth", settle);
        on("GET ste/cardlesswithdrawal/settings", c -> data(state.get("cardless_settings")));
        on("POST ste/cardlesswithdrawal", c -> {
            // RegistrationRepository (CardlessWithdrawalViewModel): amount, source account id, kind; the ATM's cash
            // code comes with the request, which waits for a one-time code when the settings ask for one
            JsonObject pending = debit(account(c.need("#017988")), c.need("#017987"), "Cardless withdrawal");
            pending.addProperty("cash_code", String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
            pending.add("reference_number", pending.get("refno"));
            pending.addProperty("transaction_dateTime", LocalDateTime.now().format(CARDLESS_TIME));
            boolean otp = !"0".equals(text(state.get("cardless_settings"), "cw_otp_enabled"));
            return data(otp ? withCode(pending, "cardless withdrawal") : pending);
        });
        on("POST ste/cardlesswithdrawal/process/{CWRefno}", c -> {
            // the paid withdrawal is active (its cash code valid) until it is cancelled or expires
            JsonObject paid = pay(c.need("CWRefno"));
            JsonObject withdrawal = paid.deepCopy();
            withdrawal.add("account_id", withdrawal.remove("account").getAsJsonObject().get("id"));
            withdrawal.addProperty("status", "Active");
            list("cardless_withdrawals").add(withdrawal);
            return data(paid);
        });
        // The cardless screen's active withdrawal (SessionRepository): the newest that is still active
        on("GET ste/cardlesswithdrawal/inquiryActive", c -> {
            JsonArray made = withdrawals();
            for (int i = made.size() - 1; i >= 0; i--) if (text(made.get(i), "status").equals("Active")) return data(made.get(i));
            throw new BankServer.Refusal(404, "No cardless withdrawal is active.");
        });
        // Its cancellation (LookupRepository: the withdrawal's reference number): the amount goes back to the account
        on("POST ste/cardlesswithdrawal/deleteRecord", c -> {
            JsonObject withdrawal = find(withdrawals(), c.need("#018177"));
            if (!text(withdrawal, "status").equals("Active")) {
                throw new BankServer.Refusal(422, "The cardless withdrawal is " + text(withdrawal, "status").toLowerCase(Locale.US) + ".");
            }
            release(withdrawal, "Cancelled");
            return message("The cardless withdrawal is cancelled.");
        });
        // Its log (PageRepository: the source account's id, the page and its size), newest first, in the rows the
        // logs screen reads (InquiryLogsData: the date as yyyy-MM-dd, the time as HHmmss)
        on("POST ste/cardlesswithdrawal/inquiryLogs", c -> {
            String accountId = c.need("#018025");
            JsonArray rows = new JsonArray();
            JsonArray made = withdrawals();
            for (int i = made.size() - 1; i >= 0; i--) {
                JsonObject w = made.get(i).getAsJsonObject();
                if (!text(w, "account_id").equals(accountId)) continue;
                LocalDateTime at = LocalDateTime.parse(text(w, "transaction_dateTime"), CARDLESS_TIME);
                JsonObject row = new JsonObject();
                row.add("xpressRefno", w.get("reference_number"));
                row.add("amount", w.get("amount"));
                row.add("status", w.get("status"));
                row.add("accountNumber", w.get("source_account_number"));
                row.add("accountName", account(accountId).get("account_name"));
                row.addProperty("transactionDate", at.format(DateTimeFormatter.ISO_LOCAL_DATE));
                row.addProperty("transactionTime", at.format(DateTimeFormatter.ofPattern("HHmmss", Locale.US)));
                row.add("requestDate", row.get("transactionDate"));
                row.add("requestTime", row.get("transactionTime"));
                rows.add(row);
            }
            int page = number(c.get("#018026"), 1);
            int size = number(c.get("#018027"), Math.max(rows.size(), 1));
            JsonArray shown = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(rows.size(), page * size); i++) shown.add(rows.get(i));
            return data(data(shown));
        });
        // MPS: the customer's mobile number and email address, each linked to a peso account or not (state "mps")
        on("GET ste/mps", c -> {
            JsonObject out = new JsonObject();
            for (String kind : new String[] {"mobile", "email"}) {
                JsonObject entry = state.getAsJsonObject("mps").getAsJsonObject(kind).deepCopy();
                JsonElement linked = entry.remove("account_id");
                entry.add("accounts", linked == null || linked.isJsonNull() ? null : withoutHistory(account(linked.getAsString())));
                out.add(kind, entry);
            }
            return data(out);
        });
        on("GET ste/mps/settings", c -> data(list("mps_settings")));
        on("POST ste/mps/initialize", c -> {
            // RequestSender (MPSConfirmActivity's confirm): the picked account's id and the transaction type
            // (LINK_MOBILE, UNLINK_EMAIL, UPDATE_MOBILE …); the change waits for its code when the data file's MPS
            // settings ask for one (the code sheet picks its MPS branch by hidden text, so the data file says no)
            JsonObject change = new JsonObject();
            change.add("account", withoutHistory(account(c.need("#033085"))));
            change.addProperty("transaction_type", c.need("#033086"));
            JsonObject step = new JsonObject();
            step.addProperty("refno", BankServer.newReference());
            step.addProperty("otp_enabled", false);
            if (state.getAsJsonObject("mps").get("otp_enabled").getAsBoolean()) step = codeStep("otp", "MPS " + text(change, "transaction_type"));
            mpsChanges.put(text(step, "refno"), change);
            return data(step);
        });
        on("POST ste/mps/process/{refno}", c -> {
            JsonObject change = mpsChanges.remove(c.need("refno"));
            if (change == null) throw new BankServer.Refusal(404, "No MPS request waits under " + c.get("refno") + ".");
            String type = text(change, "transaction_type");
            JsonObject entry = state.getAsJsonObject("mps").getAsJsonObject(type.endsWith("EMAIL") ? "email" : "mobile");
            JsonObject details = new JsonObject();
            details.add("old_account", entry.has("account_id") ? withoutHistory(account(text(entry, "account_id"))) : null);
            if (type.startsWith("UNLINK")) entry.remove("account_id");
            else entry.add("account_id", change.getAsJsonObject("account").get("id"));
            details.add("account", change.get("account"));
            details.addProperty("action_type", type);
            details.addProperty("transaction_type", type);
            details.addProperty("transaction_refno", c.get("refno"));
            details.addProperty("transaction_status", "SUCCESS");
            details.addProperty("transaction_date", now());
            BankServer.log("MPS " + type + " " + text(entry, "value"));
            return data(details);
        });
        on("POST ste/mps/unlink", c -> {
            // the unlink sheet's request carries no values: it unlinks what is linked
            for (String kind : new String[] {"mobile", "email"}) state.getAsJsonObject("mps").getAsJsonObject(kind).remove("account_id");
            return message("The mobile number and email address are unlinked.");
        });
        on("POST ste/uitf/direct_investment/{refno}", c -> data(pay(c.need("refno"))));
        on("POST ste/uitf/direct_investment/{refno}/resend-otp", c -> {
            JsonObject pending = payments.remove(c.need("refno"));
            if (pending == null) throw new BankServer.Refusal(404, "No investment waits under " + c.get("refno") + ".");
            JsonObject step = codeStep("otp", "investment");
            pending.add("refno", step.get("refno"));
            payments.put(step.get("refno").getAsString(), pending);
            return data(step);
        });
        Function<BankServer.Call, JsonElement> billPaid = c -> {
            // the success screen's reference (the history entry's) and its date, in the pattern it parses and on the
            // GMT+8 day it compares with today
            JsonObject paid = pay(c.need("refNo"));
            paid.addProperty("e2e_refno", c.get("refNo"));
            paid.addProperty("payment_due_date", LocalDateTime.now(java.time.ZoneOffset.ofHours(8))
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)));
            return data(paid);
        };
        on("POST ste/v2/bill_payment/{refNo}", billPaid);
        on("POST ste/bill_payment/{refNo}", billPaid);
        on("POST ste/v2/scheduled/bill_payment/{refNo}", billPaid);
        on("GET ste/bank", c -> page(list("banks")));
        on("GET ste/bank/index_v2", c -> page(list("banks")));
        on("GET ste/sending_mode", c -> page(list("sending_modes")));
        on("GET ste/v2/biller", c -> data(list("biller_categories")));
        on("GET ste/v2/biller/{billerId}", c -> data(biller(c.need("billerId"))));
        on("GET ste/mao/boa-branches/{id}", c -> data(list("branches")));
        on("GET dvc/mao/boa-branches/{id}", c -> data(list("branches")));
        // The account-opening forms' lists (ListOfValidationResponse), the same for each flow
        Function<BankServer.Call, JsonElement> values = c -> data(state.get("list_of_values"));
        on("GET dvc/mao/v2/list-of-values", values);
        on("POST ste/mao/v2/list-of-values", values);
        on("GET dvc/maf/list-of-values", values);
        on("GET ste/maf/list-of-values", values);
        // Account opening (MAO/MAA, MAF): the data file's products for each flow, the application's reference, and its
        // codes: the contact step sends the activation code, which sends the one-time PIN, which completes the step
        on("GET dvc/mao/products", c -> data(products("is_mao_allowed")));
        on("GET ste/mao/products", c -> data(products("is_mao_allowed")));
        on("GET dvc/maf/products", c -> data(products("is_maf_allowed")));
        on("GET ste/maf/products", c -> data(products("is_maf_allowed")));
        on("GET dvc/mao/screen-contents", c -> data(list("screen_contents")));
        on("GET ste/mao/screen-contents", c -> data(list("screen_contents")));
        on("POST dvc/mao", c -> { // generateToken (dvc/mao/)
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            token.addProperty("refno", BankServer.newReference());
            return data(token);
        });
        on("POST ste/mao/generate-refno", c -> {
            JsonObject ref = new JsonObject();
            ref.addProperty("refno", BankServer.newReference());
            return data(ref);
        });
        for (String flow : new String[] {"dvc/mao", "ste/mao", "dvc/maf", "ste/maf"}) {
            on("POST " + flow + "/resend/oac/{MAORefNo}", c -> data(openingCode("oac", c.need("MAORefNo"))));
            on("POST " + flow + "/oac/{MAORefNo}", c -> {
                useCode(c);
                return data(openingCode("otp", c.need("MAORefNo")));
            });
            on("POST " + flow + "/resend/otp/{MAORefNo}", c -> data(openingCode("otp", c.need("MAORefNo"))));
            on("POST " + flow + "/otp/{MAORefNo}", c -> {
                useCode(c);
                JsonObject done = new JsonObject();
                done.addProperty("refno", c.get("MAORefNo"));
                done.addProperty("status", "success");
                return data(done);
            });
        }
        on("POST dvc/mao/v2/contact", c -> data(openingCode("oac", BankServer.newReference())));
        on("POST dvc/maf/contact", c -> data(openingCode("oac", BankServer.newReference())));

        on("GET ste/v3/fund_transfer_payee", c -> page(list("payees")));
        on("POST ste/fund_transfer_payee/{payeeId}/delete", c -> {
            remove(list("payees"), c.need("payeeId"));
            return message("The payee is deleted.");
        });
        on("POST ste/fund_transfer_payee/{id}/update", c -> {
            update(find(list("payees"), c.need("id")), c);
            return message("The payee is updated.");
        });
        on("POST ste/fund_transfer/{refNo}/save_payee", c -> {
            JsonObject done = find(list("transfers"), c.need("refNo"));
            JsonObject payee = new JsonObject();
            payee.addProperty("id", BankServer.newReference());
            payee.addProperty("name", text(done, "destination_account_name"));
            payee.addProperty("display_name", text(done, "destination_account_name"));
            payee.addProperty("account_number", text(done, "destination_account_number"));
            payee.addProperty("display_account_number", text(done, "destination_account_number"));
            list("payees").add(payee);
            return message("The payee is saved.");
        });
        on("POST ste/fund_transfer_payee/{id}/favorite", c -> favorite("TransferPayee", find(list("payees"), c.need("id"))));
        on("POST ste/v2/saved_biller/{billerId}/favorite/add", c -> favorite("SavedBiller", find(list("saved_billers"), c.need("billerId"))));
        on("POST ste/v3/fund_transfer_payee/initialize", c -> data(adding("payees", c, "new payee")));
        on("POST ste/v3/fund_transfer_payee/process/{refNo}", c -> data(added(c.need("refNo"))));
        on("POST ste/v3/fund_transfer_payee/{refNo}/resend-otp", c -> data(adding(c.need("refNo"), "new payee")));
        on("POST ste/v3/saved_biller/initialize", c -> data(adding("saved_billers", c, "new biller")));
        on("POST ste/v3/saved_biller/process/{refNo}", c -> data(added(c.need("refNo"))));
        on("POST ste/v3/saved_biller/{refNo}/resend-otp", c -> data(adding(c.need("refNo"), "new biller")));
        Function<BankServer.Call, JsonElement> billers = c -> data(list("saved_billers"));
        on("GET ste/v3/saved_biller", billers);
        on("GET ste/saved_biller", billers);
        on("POST ste/v2/saved_biller/{billerId}/delete", c -> {
            remove(list("saved_billers"), c.need("billerId"));
            return message("The biller is deleted.");
        });
        on("POST ste/v2/saved_biller/{billerId}/update", c -> {
            JsonObject saved = find(list("saved_billers"), c.need("billerId"));
            update(saved, c);
            saved.add("main_field_value", saved.get("main_field")); // the list row reads the number here first
            return message("The biller is updated.");
        });
        Function<BankServer.Call, JsonElement> favorites = c -> {
            JsonArray out = new JsonArray();
            for (JsonElement f : list("favorites")) {
                JsonObject favorite = f.getAsJsonObject().deepCopy();
                JsonArray items = list(text(favorite, "favoritable_type").equals("TransferPayee") ? "payees" : "saved_billers");
                favorite.add("favoritable", findOrNull(items, text(favorite, "favoritable_id")));
                out.add(favorite);
            }
            return data(out);
        };
        on("GET ste/favorite", favorites);
        on("GET dvc/favorite", favorites);
        on("POST ste/favorite/{id}/delete", c -> {
            remove(list("favorites"), c.need("id"));
            return message("The favourite is deleted.");
        });
        // Banking services (BankingServiceData): the Home tiles are the customer's favourite ones, the hub lists them all
        on("GET ste/services/get", c -> {
            JsonArray favourite = new JsonArray();
            list("services").forEach(s -> {
                if (s.getAsJsonObject().get("is_favorite").getAsBoolean()) favourite.add(s);
            });
            return data(favourite);
        });
        on("GET ste/services/showAll", c -> data(list("services")));
        on("POST ste/scheduled_transfer/show-all-schedule", c -> page(list("schedules")));
        on("POST ste/scheduled_transfer/{id}/delete-schedule", c -> {
            remove(list("schedules"), c.need("id"));
            return message("The schedule is deleted.");
        });
        on("POST ste/notification", c -> {
            JsonObject inbox = new JsonObject();
            JsonArray shown = new JsonArray();
            list("notifications").forEach(n -> {
                if (!n.getAsJsonObject().has("is_deleted") || !n.getAsJsonObject().get("is_deleted").getAsBoolean()) shown.add(inboxItem(n.getAsJsonObject()));
            });
            inbox.add("data", shown);
            inbox.addProperty("last_page", 1);
            return data(inbox);
        });
        on("POST ste/notification/read/{id}", c -> mark(c.need("id"), "is_read"));
        on("POST ste/notification/{id}", c -> {
            // the message screen's load (NotificationResponse): marks it read and answers it
            mark(c.need("id"), "is_read");
            return data(find(list("notifications"), c.need("id")));
        });
        on("POST ste/notification/delete/{id}", c -> mark(c.need("id"), "is_deleted"));
        on("POST ste/notification/read-all", c -> {
            list("notifications").forEach(n -> n.getAsJsonObject().addProperty("is_read", true));
            return notice("All notifications are read.");
        });
    }

    private static void on(String template, Function<BankServer.Call, JsonElement> handler) {
        handlers.put(template, handler);
    }

    static JsonElement answer(BankServer.Call call) {
        if (ended.contains(call.token)) throw new BankServer.Refusal(401, "The session has ended; log in again.");
        Function<BankServer.Call, JsonElement> handler = handlers.get(call.template);
        return handler == null ? null : handler.apply(call);
    }

    /** A transfer: checks the source's balance, moves the amount, adds both histories' entries, answers a reference. */
    private static JsonElement transfer(BankServer.Call c) {
        String[] keys = null;
        for (String[] k : TRANSFER) if (c.get(k[0]) != null && c.get(k[2]) != null) keys = k;
        if (keys == null) throw new BankServer.Refusal(422, "The transfer names no source account and amount.");
        JsonObject source = account(c.need(keys[0]));
        BigDecimal amount = amount(c.need(keys[2]));
        if (balance(source).compareTo(amount) < 0) throw new BankServer.Refusal(422, "The source account's balance is too low.");
        String destinationNumber = c.need(keys[1]);
        JsonObject destination = findOrNull(list("accounts"), destinationNumber);
        if (destination != null) destinationNumber = text(destination, "account_number");
        String ref = BankServer.newReference();
        post(source, amount.negate(), ref, "Transfer to " + destinationNumber);
        if (destination != null) post(destination, amount, ref, "Transfer from " + text(source, "account_number"));
        JsonObject done = new JsonObject();
        done.addProperty("refno", ref);
        done.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        done.addProperty("total_amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        done.addProperty("transaction_fee", "0.00");
        done.addProperty("source_account_number", text(source, "account_number"));
        done.addProperty("source_account_name", text(source, "account_name"));
        done.addProperty("destination_account_number", destinationNumber);
        done.addProperty("destination_account_name", destination != null ? text(destination, "account_name") : c.get("account_name"));
        done.addProperty("transaction_date", keys.length > 3 ? new SimpleDateFormat(keys[3], Locale.US).format(new Date()) : now());
        done.addProperty("status", "success");
        list("transfers").add(done);
        BankServer.log("transfer " + ref + ": " + amount + " from " + text(source, "account_number") + " to " + destinationNumber);
        return data(done);
    }

    /** An edit: the request's values replace the item's values under the same keys (the path's id stays); a nickname is needed. */
    private static void update(JsonObject item, BankServer.Call c) {
        c.need("alias");
        JsonElement id = item.get("id");
        c.values.forEach(item::add);
        item.add("id", id);
    }

    /**
     * The cardless withdrawals made (state "cardless_withdrawals"), oldest first; an active one past its validity (the
     * cardless settings' cw_expiration_time, in minutes) has expired.
     */
    private static JsonArray withdrawals() {
        long minutes = Long.parseLong(text(state.get("cardless_settings"), "cw_expiration_time"));
        for (JsonElement w : list("cardless_withdrawals")) {
            if (text(w, "status").equals("Active")
                    && LocalDateTime.parse(text(w, "transaction_dateTime"), CARDLESS_TIME).plusMinutes(minutes).isBefore(LocalDateTime.now())) {
                release(w.getAsJsonObject(), "Expired");
            }
        }
        return list("cardless_withdrawals");
    }

    /** Ends an active cardless withdrawal (Cancelled, Expired): its amount goes back to its source account. */
    private static void release(JsonObject withdrawal, String status) {
        withdrawal.addProperty("status", status);
        post(account(text(withdrawal, "source_account_number")), amount(text(withdrawal, "amount")), text(withdrawal, "refno"),
                "Cardless withdrawal " + status.toLowerCase(Locale.US));
    }

    /** Adds the item to the favourites, or takes it out when it is one already. */
    private static JsonElement favorite(String type, JsonObject item) {
        JsonArray favorites = list("favorites");
        for (JsonElement f : favorites) {
            if (text(f, "favoritable_type").equals(type) && text(f, "favoritable_id").equals(text(item, "id"))) {
                favorites.remove(f);
                return message("The favourite is removed.");
            }
        }
        JsonObject favorite = new JsonObject();
        favorite.addProperty("id", Integer.parseInt(BankServer.newReference()));
        favorite.addProperty("favoritable_type", type);
        favorite.add("favoritable_id", item.get("id"));
        favorite.addProperty("sequence", favorites.size() + 1);
        favorites.add(favorite);
        return message("The favourite is added.");
    }

    /**
     * A biller's detail (BillerDetailResponse): the data file's biller, or a saved biller over the biller its biller_id
     * names, with the data file's bill_payment provider and form (ParametersPNB: its limits and other fields).
     */
    private static JsonObject biller(String id) {
        JsonObject saved = findOrNull(list("saved_billers"), id);
        JsonObject biller = new JsonObject();
        for (JsonElement category : list("biller_categories")) {
            JsonObject found = findOrNull(category.getAsJsonObject().getAsJsonArray("billers"), saved != null ? text(saved, "biller_id") : id);
            if (found != null) found.entrySet().forEach(e -> biller.add(e.getKey(), e.getValue()));
        }
        if (biller.size() == 0) throw new BankServer.Refusal(404, "No such biller: " + id);
        // the form's main_field is the biller's label; a saved biller's main_field is its number
        JsonObject payment = state.getAsJsonObject("bill_payment");
        JsonObject parameters = new JsonObject();
        for (String key : new String[] {"biller_id", "main_field", "min_amount", "max_amount"}) parameters.add(key, biller.get(key));
        if (saved != null) saved.entrySet().forEach(e -> biller.add(e.getKey(), e.getValue()));
        parameters.addProperty("is_mainfield_required", true);
        parameters.add("other_fields", payment.get("other_fields"));
        biller.add("parameters", parameters);
        biller.add("provider", payment.get("provider"));
        return biller;
    }

    /** The data file's account-opening products that the flow's flag allows. */
    private static JsonArray products(String allowed) {
        JsonArray out = new JsonArray();
        list("products").forEach(p -> {
            if (p.getAsJsonObject().has(allowed) && p.getAsJsonObject().get(allowed).getAsBoolean()) out.add(p);
        });
        return out;
    }

    /** The sign-up waiting under the request's onboarding code at the given step; answers its onboarding code. */
    private static String signUp(BankServer.Call c, String step) {
        if (!step.equals(signUps.get(c.need("onboardingCode")))) throw new BankServer.Refusal(404, "No sign-up waits for this code.");
        return c.get("onboardingCode");
    }

    /** A sign-up's code step: a new code of the kind its step waits for, under its onboarding code. */
    private static JsonObject signUpStep(String onboardingCode) {
        JsonObject step = codeStep(signUps.get(onboardingCode), "sign-up " + signUps.get(onboardingCode));
        step.addProperty("onboarding_code", onboardingCode);
        return step;
    }

    /** An account application's code step ("oac" or "otp"), under the keys its screen reads; the application's reference stays. */
    private static JsonObject openingCode(String kind, String application) {
        JsonObject step = codeStep(kind, "account opening " + kind);
        JsonObject out = new JsonObject();
        out.addProperty(kind + "_enabled", true);
        out.add(kind + "_reference", step.get("code_reference"));
        out.add(kind + "_recipient", step.get("recipient"));
        out.add(kind + "_expires_in", step.get("otp_expires_in"));
        out.addProperty("refno", application);
        return out;
    }

    /** A new payee or biller, from the request's values, waiting for its code; answers the code step. */
    private static JsonObject adding(String listName, BankServer.Call c, String what) {
        JsonObject item = new JsonObject();
        c.values.forEach(item::add);
        item.addProperty("id", BankServer.newReference());
        JsonObject step = codeStep("otp", what);
        item.addProperty("list", listName);
        additions.put(step.get("refno").getAsString(), item);
        return step;
    }

    /** A new code for a waiting checkbook order; the answer keeps the order's reference. */
    private static JsonObject checkbookCode(JsonObject order) {
        JsonObject step = codeStep("otp", "checkbook order");
        step.add("refno", order.get("refno"));
        return step;
    }

    /** A new code for a waiting addition (resend). */
    private static JsonObject adding(String ref, String what) {
        JsonObject item = additions.remove(ref);
        if (item == null) throw new BankServer.Refusal(404, "Nothing waits under " + ref + ".");
        JsonObject step = codeStep("otp", what);
        additions.put(step.get("refno").getAsString(), item);
        return step;
    }

    /** The waiting addition whose code was given (BankServer checks it) joins its list. */
    private static JsonObject added(String ref) {
        JsonObject item = additions.remove(ref);
        if (item == null) throw new BankServer.Refusal(404, "Nothing waits under " + ref + ".");
        list(item.remove("list").getAsString()).add(item);
        return item;
    }

    /** A payment waiting for its confirmation: the source account has the amount; answers its reference. */
    private static JsonObject debit(JsonObject source, String amountText, String description) {
        BigDecimal amount = amount(amountText);
        if (balance(source).compareTo(amount) < 0) throw new BankServer.Refusal(422, "The source account's balance is too low.");
        JsonObject pending = new JsonObject();
        pending.addProperty("refno", BankServer.newReference());
        pending.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        pending.addProperty("source_account_number", text(source, "account_number"));
        pending.addProperty("remarks", description);
        pending.add("account", withoutHistory(source));
        payments.put(pending.get("refno").getAsString(), pending);
        return pending;
    }

    /** The waiting payment now waits for a code too: it takes the code's reference. */
    private static JsonObject withCode(JsonObject pending, String what) {
        JsonObject step = codeStep("otp", what);
        payments.put(step.get("refno").getAsString(), payments.remove(pending.get("refno").getAsString()));
        step.entrySet().forEach(e -> pending.add(e.getKey(), e.getValue()));
        return pending;
    }

    /** Confirms a waiting payment: moves its amount out of its source account. */
    private static JsonObject pay(String ref) {
        JsonObject pending = payments.remove(ref);
        if (pending == null) throw new BankServer.Refusal(404, "No payment waits under " + ref + ".");
        JsonObject source = account(text(pending, "source_account_number"));
        BigDecimal amount = amount(text(pending, "amount"));
        if (balance(source).compareTo(amount) < 0) throw new BankServer.Refusal(422, "The source account's balance is too low.");
        post(source, amount.negate(), ref, text(pending, "remarks"));
        if (pending.has("fund_id")) {
            JsonObject fund = find(state.getAsJsonObject("uitf").getAsJsonArray("funds"), text(pending, "fund_id"));
            fund.addProperty("total_market_value", new BigDecimal(text(fund, "total_market_value").isEmpty() ? "0" : text(fund, "total_market_value"))
                    .add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            fund.addProperty("exist", "Market Value");
            if (pending.has("cop_number")) newCop(pending, fund);
        }
        pending.add("account", withoutHistory(source));
        pending.addProperty("transaction_date", now());
        pending.addProperty("status", "success");
        BankServer.log("payment " + ref + ": " + amount + " from " + text(source, "account_number"));
        return pending;
    }

    private static BigDecimal amount(String text) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text.replace(",", ""));
        } catch (NumberFormatException e) {
            throw new BankServer.Refusal(422, "The amount is not a number.");
        }
        if (amount.signum() <= 0) throw new BankServer.Refusal(422, "The amount must be more than zero.");
        return amount;
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : new BigDecimal(text).intValue();
        } catch (NumberFormatException e) {
            throw new BankServer.Refusal(422, "Not a number: " + text);
        }
    }

    private static BigDecimal balance(JsonObject account) {
        return new BigDecimal(text(account, "balance").replace(",", ""));
    }

    /** Adds a history entry to the account and moves its balance by the amount. */
    private static void post(JsonObject account, BigDecimal amount, String ref, String description) {
        BigDecimal balance = balance(account).add(amount);
        account.addProperty("balance", balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject balances = account.getAsJsonObject("details").getAsJsonObject("balances");
        balances.add("available_balance", account.get("balance"));
        balances.add("ledger_balance", account.get("balance"));
        JsonObject entry = new JsonObject();
        entry.addProperty("description", description);
        entry.addProperty("transaction_amount", amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString());
        entry.addProperty("credit_debit_flag", amount.signum() < 0 ? "D" : "C");
        entry.addProperty("running_total", account.get("balance").getAsString());
        entry.addProperty("transaction_reference_number", ref);
        // the forms the history's readers parse: the row's date-time and the detail's posting date
        entry.addProperty("transaction_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.US)));
        entry.addProperty("posting_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US)));
        if (!account.has("history")) account.add("history", new JsonArray());
        JsonArray history = account.getAsJsonArray("history");
        JsonArray updated = new JsonArray();
        updated.add(entry);
        updated.addAll(history);
        account.add("history", updated);
    }

    /** A history entry's details as the detail screen reads them (TransactionDetailsData and its TransactionRecord). */
    private static JsonObject transactionDetails(JsonObject account, JsonObject entry) {
        JsonObject from = new JsonObject();
        from.add("accountName", account.get("account_name"));
        from.add("accountNumber", account.get("account_number"));
        from.add("currencyCode", account.getAsJsonObject("currency").get("code"));
        JsonObject record = new JsonObject();
        record.add("txnID", entry.get("transaction_reference_number"));
        record.add("refNo", entry.get("transaction_reference_number"));
        record.add("fromAccountData", from);
        String date = text(entry, "posting_date");
        record.addProperty("txnDate", date.length() == 8 ? date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) : date);
        record.addProperty("txnStatus", "Authorized");
        // a credit went to this account; a debit to what its description names
        record.add("toSacNo", text(entry, "credit_debit_flag").equals("C") ? account.get("account_number") : entry.get("description"));
        JsonObject details = new JsonObject();
        details.add("successResponse", record);
        details.add("currencyCode", from.get("currencyCode"));
        details.add("amount", entry.get("transaction_amount"));
        details.add("other_details", entry);
        // a posted transaction's receipt can be shared (TransactionDetailFragment shows Share for it)
        JsonObject receipt = new JsonObject();
        receipt.addProperty("is_shareable", true);
        // the receipt's rows as the share screen reads them (TransactionDetailsFragment: its date as the title, the others as rows)
        JsonObject body = new JsonObject();
        body.add("transaction_date", entry.get("transaction_date"));
        body.add("posting_date", entry.get("posting_date"));
        body.add("reference_number", entry.get("transaction_reference_number"));
        body.add("amount", entry.get("transaction_amount"));
        receipt.add("body", body);
        details.add("details", receipt);
        return details;
    }

    /** A value the app encrypted for its trip (TransactionDetailFragment sends toEncrypt()): plain again where this process holds the app's key. */
    private static String plain(String value) {
        try {
            return crypto.CipherHolder.decrypt(value);
        } catch (IllegalStateException otherProcess) {
            return value;
        }
    }

    /** Locks or unlocks the card: the summary's state and that of the card the request names (every card when it names none). */
    private static JsonElement lock(BankServer.Call c, boolean locked) {
        JsonObject card = state.getAsJsonObject("credit_card");
        card.addProperty("is_locked", locked);
        JsonObject named = null;
        for (JsonElement v : c.values.values()) if (named == null && v.isJsonPrimitive()) named = findCard(v.getAsString());
        for (JsonElement n : card.getAsJsonArray("card_numbers_list")) {
            if (named == null || named == n) n.getAsJsonObject().addProperty("is_locked", locked);
        }
        BankServer.log("card " + (named == null ? "(all)" : text(named, "card_number")) + (locked ? " locked" : " unlocked"));
        JsonObject out = data(card);
        out.addProperty("message", locked ? "The card is locked." : "The card is unlocked.");
        return out;
    }

    /** The card of the credit card's card list with that number; null when there is none. */
    private static JsonObject findCard(String number) {
        for (JsonElement n : state.getAsJsonObject("credit_card").getAsJsonArray("card_numbers_list")) {
            if (text(n, "card_number").equals(number)) return n.getAsJsonObject();
        }
        return null;
    }

    private static JsonElement mark(String id, String flag) {
        find(list("notifications"), id).addProperty(flag, true);
        return notice("The notification is updated.");
    }

    /** A NotificationSuccessMessageResponse: the message under data as well. */
    private static JsonObject notice(String text) {
        JsonObject out = message(text);
        out.addProperty("data", text);
        return out;
    }

    /**
     * A notification as the inbox reads it: date_from in the inbox's date pattern, which is hidden text
     * (NotificationResultHandler, id 7185), so the table's placeholder is the pattern.
     */
    private static JsonObject inboxItem(JsonObject n) {
        JsonObject item = n.deepCopy();
        item.addProperty("date_from", new SimpleDateFormat("#007185", Locale.US).format(java.sql.Date.valueOf(text(n, "date_from"))));
        return item;
    }

    /** Biometric log-in on or off for the customer; turning it on answers a new biometric token. */
    private static JsonElement biometrics(boolean enabled) {
        customer().addProperty("biometrics_enabled", enabled);
        JsonObject out = message(enabled ? "Biometric log-in is on." : "Biometric log-in is off.");
        out.addProperty("biometrics_enabled", enabled);
        JsonObject token = new JsonObject();
        if (enabled) token.addProperty("token", UUID.randomUUID().toString());
        out.add("data", token);
        return out;
    }

    private static void checkPassword(BankServer.Call c) {
        JsonObject customer = customer();
        if (!text(customer, "username").equalsIgnoreCase(c.need(USER)) || !text(customer, "password").equals(c.need(PASSWORD))) {
            throw new BankServer.Refusal(401, "The user ID or password is wrong.");
        }
    }

    /** A request must carry one of the open codes, which it uses up. */
    private static void useCode(BankServer.Call c) {
        if (c.codeUsed) return;
        for (JsonElement v : c.values.values()) {
            if (v.isJsonPrimitive() && BankServer.codes.containsValue(v.getAsString())) {
                BankServer.codes.values().remove(v.getAsString());
                return;
            }
        }
        throw new BankServer.Refusal(422, "The code is wrong.");
    }

    /** The answer of a step that sends a code: its reference, kind and recipient. */
    private static JsonObject codeStep(String kind, String what) {
        String ref = BankServer.issueCode(what);
        JsonObject step = new JsonObject();
        step.addProperty("code_type", kind);
        step.addProperty("code_reference", ref);
        step.addProperty("otp_reference", ref);
        step.addProperty("refno", ref);
        step.addProperty("otp_enabled", true);
        // The code screens read the validity as hours:minutes:seconds.
        step.addProperty("otp_expires_in", "00:05:00");
        step.addProperty("code_expires_in", "00:05:00");
        step.addProperty("recipient", text(customer(), "mobile"));
        return step;
    }

    /** A password reset's code step; the reset waits under its reference for process. */
    private static JsonObject resetStep() {
        JsonObject step = codeStep("otp", "password reset");
        resets.add(text(step, "code_reference"));
        return step;
    }

    /** A new session for the customer (and the device's token when one was just registered). */
    private static JsonObject session(String deviceToken) {
        String token = UUID.randomUUID().toString();
        sessions.add(token);
        JsonObject user = new JsonObject();
        user.addProperty("token", token);
        user.addProperty("access_status", text(customer(), "access_status").isEmpty() ? "active" : text(customer(), "access_status"));
        user.addProperty("greetings", "Hello, " + text(customer(), "first_name"));
        user.addProperty("last_login_human", now());
        if (deviceToken != null) user.addProperty("login_token", deviceToken);
        user.add("is_tc_version_outdated", state.get("tc_version_outdated"));
        user.add("user_inactivity_session", state.get("user_inactivity_session"));
        return user;
    }

    private static String registerDevice(String serial, String model) {
        JsonObject known = device(serial);
        if (known != null) return text(known, "token"); // one entry a device: a second log-in from it keeps its entry
        JsonObject device = new JsonObject();
        device.addProperty("id", list("devices").asList().stream().mapToInt(d -> d.getAsJsonObject().get("id").getAsInt()).max().orElse(0) + 1);
        device.addProperty("serial", serial);
        device.addProperty("model", model);
        device.addProperty("os", "Android");
        device.addProperty("os_manufacturer", "");
        device.addProperty("activated_at", now());
        device.addProperty("token", UUID.randomUUID().toString());
        list("devices").add(device);
        BankServer.log("device registered: " + serial);
        return device.get("token").getAsString();
    }

    private static JsonObject device(String serial) {
        return list("devices").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(d -> text(d, "serial").equals(serial)).findFirst().orElse(null);
    }

    /** The data file's device transfer under that reference, still open. */
    private static JsonObject deviceTransfer(String ref) {
        JsonObject transfer = find(list("device_transfers"), ref);
        if (Set.of("completed", "cancelled").contains(text(transfer, "status"))) throw new BankServer.Refusal(410, "The transfer is closed.");
        return transfer;
    }

    /** The open device transfer whose reference is one of the request's values. */
    private static JsonObject deviceTransferNamed(BankServer.Call c) {
        for (JsonElement v : c.values.values()) {
            if (v.isJsonPrimitive() && findOrNull(list("device_transfers"), v.getAsString()) != null) return deviceTransfer(v.getAsString());
        }
        throw new BankServer.Refusal(404, "No device transfer under the request's reference.");
    }

    /**
     * Whether two dates are the same day, each as yyyy-MM-dd, MM/dd/yyyy or MMddyyyy (the reset's birth-date field as
     * typed: the form sends the field unchanged when it doesn't read as MM/dd/yyyy, FormatUtils.reformatDate).
     */
    private static boolean sameDate(String a, String b) {
        return day(a) != null && day(a).equals(day(b));
    }

    private static LocalDate day(String text) {
        for (String pattern : new String[] {"yyyy-MM-dd", "MM/dd/yyyy", "MMddyyyy"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern, Locale.US));
            } catch (RuntimeException other) {
                // the other pattern
            }
        }
        return null;
    }

    private static JsonObject customer() {
        return state.getAsJsonObject("customer");
    }

    static JsonArray list(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** One account of a settlement account update, under the keys of EnrollmentAccountsData; none when no id is given. */
    private static void settlementAccount(JsonObject update, String prefix, String numberPrefix, String id) {
        if (id == null || id.isEmpty()) return;
        JsonObject account = account(id);
        update.add(prefix + "_account_id", account.get("id"));
        update.add(numberPrefix + "_account_number", account.get("account_number"));
        update.add("display_" + numberPrefix + "_account_number", account.get("display_account_number"));
        update.add(prefix + "_product_description", account.get("account_alias"));
        update.add(prefix + "_product_currency", account.getAsJsonObject("currency").get("code"));
    }

    /** The data file's web page under pages/ (its key the rest of the path); null for any other path. */
    static String page(String path) {
        JsonObject pages = state.getAsJsonObject("pages");
        if (!path.startsWith("pages/") || pages == null || !pages.has(path.substring(6))) return null;
        return pages.get(path.substring(6)).getAsString();
    }

    /** The UITF fund with that code or id. */
    private static JsonObject fund(String key) {
        for (JsonElement f : state.getAsJsonObject("uitf").getAsJsonArray("funds")) {
            if (text(f, "code").equals(key) || text(f, "fund_id").equals(key)) return f.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "No such fund: " + key);
    }

    /** The client's COPs of the fund, with the fund's currency. */
    private static JsonArray cops(JsonObject fund) {
        JsonArray out = new JsonArray();
        for (JsonElement cop : state.getAsJsonObject("uitf_investing").getAsJsonArray("cops")) {
            if (!text(cop, "fund_id").equals(text(fund, "fund_id"))) continue;
            JsonObject shown = cop.getAsJsonObject().deepCopy();
            shown.add("currency", state.getAsJsonObject("uitf").get("currency"));
            out.add(shown);
        }
        return out;
    }

    /** A direct investment's summary (ProductSummary) from its fund's product, under a new COP number. */
    private static void investmentSummary(JsonObject pending, JsonObject fund) {
        JsonObject investing = state.getAsJsonObject("uitf_investing");
        for (JsonElement p : investing.getAsJsonArray("products")) {
            if (!text(p, "id").equals(text(fund, "fund_id"))) continue;
            for (String key : new String[] {"fund_name", "fund_classification", "risk_classification"}) pending.add(key, p.getAsJsonObject().get(key));
            pending.add("min_holding_period", p.getAsJsonObject().get("holding_period"));
            pending.add("product_description", p.getAsJsonObject().get("fund_name"));
        }
        pending.add("product_currency", state.getAsJsonObject("uitf").getAsJsonObject("currency").get("code"));
        pending.add("display_source_account_number", pending.get("source_account_number"));
        pending.addProperty("investment_type", "Direct investment");
        pending.addProperty("cop_number", Integer.toString(500001 + investing.getAsJsonArray("cops").size()));
    }

    /** The paid investment's new COP of its fund, at the fund's NAVPU. */
    private static void newCop(JsonObject paid, JsonObject fund) {
        BigDecimal amount = new BigDecimal(text(paid, "amount"));
        JsonObject cop = new JsonObject();
        cop.add("cop_no", paid.get("cop_number"));
        cop.add("fund_id", fund.get("fund_id"));
        cop.addProperty("principal", amount.toPlainString());
        cop.addProperty("market_value", amount.toPlainString());
        cop.addProperty("units", amount.divide(new BigDecimal(text(fund, "navpu")), 2, RoundingMode.HALF_UP).toPlainString());
        cop.addProperty("participation_date", now());
        state.getAsJsonObject("uitf_investing").getAsJsonArray("cops").add(cop);
    }

    /** The client's COP with that number. */
    private static JsonObject cop(String copNo) {
        for (JsonElement cop : state.getAsJsonObject("uitf_investing").getAsJsonArray("cops")) {
            if (text(cop, "cop_no").equals(copNo)) return cop.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "No such COP: " + copNo);
    }

    /** Redeems: the COP and its fund hold the amount less, the settlement account gets it. */
    private static JsonObject redeem(JsonObject redemption) {
        JsonObject cop = cop(text(redemption, "cop_no"));
        JsonObject fund = fund(text(cop, "fund_id"));
        BigDecimal amount = new BigDecimal(text(redemption, "amount"));
        BigDecimal navpu = new BigDecimal(text(fund, "navpu"));
        cop.addProperty("market_value", new BigDecimal(text(cop, "market_value")).subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        cop.addProperty("principal", new BigDecimal(text(cop, "principal")).subtract(amount).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString());
        cop.addProperty("units", new BigDecimal(text(cop, "units")).subtract(amount.divide(navpu, 2, RoundingMode.HALF_UP)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        fund.addProperty("total_market_value", new BigDecimal(text(fund, "total_market_value")).subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        String ref = text(redemption, "refno");
        post(account(text(redemption, "settlement_account")), amount, ref, "Redemption of COP " + text(cop, "cop_no"));
        redemption.addProperty("transaction_date", now());
        redemption.addProperty("status", "success");
        BankServer.log("redemption " + ref + ": " + amount + " of COP " + text(cop, "cop_no") + " to " + text(redemption, "settlement_account"));
        return redemption;
    }

    /** The client's UITF risk profile and enrolment, from the data file. */
    private static JsonObject investmentProfile() {
        JsonObject investing = state.getAsJsonObject("uitf_investing");
        JsonObject profile = new JsonObject();
        profile.add("client_risk_profile", investing.get("client_risk_profile"));
        profile.add("uitf_client_enrollment_id", investing.get("uitf_client_enrollment_id"));
        return profile;
    }

    /** A checkbook order's details: the account, its branch and the data file's checkbook terms (disclaimers as JSON text). */
    private static JsonObject checkbook(JsonObject account) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "account_name", "account_number", "display_name", "balance"}) out.add(key, account.get(key));
        out.add("masked_account_number", account.get("display_account_number"));
        out.addProperty("currency", account.get("currency").toString());
        out.add("prdoduct_details", account.get("product_type"));
        out.add("branch_details", list("branches").get(0));
        out.add("checking_details", state.get("checkbook"));
        return out;
    }

    /** The account with that id or account number. */
    private static JsonObject account(String key) {
        JsonObject account = findOrNull(list("accounts"), key);
        if (account == null) throw new BankServer.Refusal(404, "No such account: " + key);
        return account;
    }

    /** The item (bank, service, sending mode …) with that code. */
    private static JsonObject itemWithCode(JsonArray items, String code) {
        for (JsonElement e : items) if (text(e, "code").equals(code)) return e.getAsJsonObject();
        throw new BankServer.Refusal(404, "Nothing has the code " + code + ".");
    }

    private static JsonObject find(JsonArray items, String key) {
        JsonObject item = findOrNull(items, key);
        if (item == null) throw new BankServer.Refusal(404, "No such item: " + key);
        return item;
    }

    /** The item whose id, account number or reference is the key. */
    private static JsonObject findOrNull(JsonArray items, String key) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            for (String field : new String[] {"id", "account_number", "refno", "serial", "fund_id", "transaction_reference_number"}) {
                if (o.has(field) && o.get(field).getAsString().equals(key)) return o;
            }
        }
        return null;
    }

    private static void remove(JsonArray items, String key) {
        items.remove(find(items, key));
    }

    private static JsonArray withoutHistory(JsonArray accounts) {
        JsonArray out = new JsonArray();
        accounts.forEach(a -> out.add(withoutHistory(a.getAsJsonObject())));
        return out;
    }

    private static JsonObject withoutHistory(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("history");
        return copy;
    }

    private static String text(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A one-page PDF that shows the lines, one under another. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 20 160 Td");
        for (String line : lines) text.append(" (").append(line).append(") Tj 0 -20 Td");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 200]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + (text.length() + 3) + ">>stream\n" + text + " ET\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static JsonObject data(JsonElement value) {
        JsonObject out = new JsonObject();
        out.add("data", value);
        return out;
    }

    /** One page holding the whole list, with the paging details the list types declare. */
    private static JsonObject page(JsonArray items) {
        JsonObject out = data(items);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", 1);
        meta.addProperty("last_page", 1);
        meta.addProperty("per_page", Math.max(items.size(), 1));
        meta.addProperty("from", items.size() > 0 ? 1 : 0);
        meta.addProperty("to", items.size());
        meta.addProperty("total", items.size());
        out.add("meta", meta);
        return out;
    }

    private static JsonObject message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US));
    }
}
