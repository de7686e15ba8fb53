/*
 * Every request is handled in handle: a GET for a stored image path returns the PNG bytes, and
 * anything else is matched on its method and path against a table of handlers. Routes that need a
 * user look up the bearer token in tokens, which is filled at login, Google registration, PIN
 * login and OTP confirmation, and the profile routes answer 403 when the id in the path is not the
 * token's own user. Handlers change the shared User objects in place, and that state lasts only as
 * long as the server. A PIN reset needs the calls in order: otp-request, then otp-confirm, then
 * lupa-pin. Any exception comes back as a JSON 500 reply.
 */
package stubs

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import okhttp3.MultipartReader
import okio.Buffer

/**
 * Stand-in for the app's REST backend, which can't be had here: an HTTP server on 127.0.0.1 that
 * serves every endpoint of ApiService, and the images of the app's image host, from in-memory
 * state seeded from stubs/host/data (accounts, trash banks, transactions, locations). What a real
 * server would e-mail (OTPs, password-reset links) goes to [log]. [start] points the app at it
 * through the system property citizens.backend.
 */
class BackendStandIn private constructor(private val server: HttpServer) {
    val baseUrl = "http://127.0.0.1:${server.address.port}/"
    val log = CopyOnWriteArrayList<String>()

    class User(
        val id: Int, var name: String?, var email: String, var password: String?, var noHp: String?,
        var nik: String?, var idRole: String, var namaRole: String?, var pin: String?, var tempatLahir: String?,
        var tanggalLahir: String?, var jenisKelamin: String?, var photo: String?,
    ) {
        var device: JsonElement? = null
        var accountVerified = false
        var otp: String? = null
        var otpConfirmed = false
    }

    private val gson = Gson()
    private val seedGson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val random = SecureRandom()
    val users = CopyOnWriteArrayList(seed<List<User>>("users.json"))
    private val tokens = ConcurrentHashMap<String, User>()
    private val trashBanks = seed<List<JsonObject>>("trash_banks.json")
    private val transactions = seed<List<JsonObject>>("transactions.json")
    private val locations = seed<JsonObject>("locations.json")
    private val files = ConcurrentHashMap<String, ByteArray>()

    init {
        // Each seeded photo is a plain square in a colour of its own.
        users.forEach { user -> user.photo?.let { files[it] = png(Color(0x2E7D32 + user.id * 0x402010)) } }
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, mapOf("success" to false, "message" to e.toString()))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private inline fun <reified T> seed(name: String): T =
        seedGson.fromJson(javaClass.getResource("/$name")!!.readText(), object : TypeToken<T>() {}.type)

    private class Request(val method: String, val path: String, val query: Map<String, String>, val form: Map<String, String>,
                          val body: ByteArray, val contentType: String, val user: User?)

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val request = Request(
            exchange.requestMethod, exchange.requestURI.path.trim('/'), decode(exchange.requestURI.rawQuery),
            if (contentType.startsWith("application/x-www-form-urlencoded")) decode(String(body)) else emptyMap(),
            body, contentType, bearer?.let { tokens[it] }
        )
        val path = request.path
        if (request.method == "GET" && files.containsKey(path)) {
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, files[path]!!.size.toLong())
            exchange.responseBody.use { it.write(files[path]) }
            return
        }
        val open = mapOf<String, (Request) -> Any>(
            "POST api/login" to ::login, "POST api/register" to ::register, "GET api/email/password/reset" to ::forgetPassword,
            "GET api/location/provinsi" to { _ -> locations["provinsi"] },
        )
        val authorised = mapOf<String, (Request, User) -> Any>(
            "POST api/user-device" to ::userDevice, "POST api/buat-pin" to ::createPin, "POST api/login-pin" to ::loginPin,
            "GET api/pin/reset/otp-request" to ::otpRequest, "POST api/pin/reset/otp-confirm" to ::otpConfirm,
            "POST api/verifikasi-akun-lupa-pin" to ::verifyAccount, "POST api/lupa-pin" to ::resetPin,
            "GET api/list-bank-sampah" to ::trashBanks, "GET api/qrcode-citizens" to ::qrCode,
            "GET api/riwayat-transaksi-bank-sampah" to ::history,
        )
        val key = "${request.method} $path"
        val location = Regex("api/location/(kota|kecamatan|desa)/(\\d+)").matchEntire(path)
        val profile = Regex("api/(get-profile-citizens|profile-citizens)/(\\d*)").matchEntire(path)
        when {
            key in open -> reply(exchange, 200, open.getValue(key)(request))
            location != null && request.method == "GET" ->
                reply(exchange, 200, locations[location.groupValues[1]].asJsonObject[location.groupValues[2]] ?: emptyList<Any>())
            key !in authorised && profile == null -> reply(exchange, 404, mapOf("success" to false, "message" to "Not Found"))
            request.user == null -> reply(exchange, 401, mapOf("success" to false, "message" to "Unauthenticated."))
            key in authorised -> reply(exchange, 200, authorised.getValue(key)(request, request.user))
            profile!!.groupValues[2] != request.user.id.toString() ->
                reply(exchange, 403, mapOf("success" to false, "message" to "Forbidden"))
            profile.groupValues[1] == "get-profile-citizens" && request.method == "GET" ->
                reply(exchange, 200, mapOf("success" to true, "data" to listOf(profileOf(request.user))))
            request.method == "POST" -> reply(exchange, 200, updateProfile(request, request.user))
            else -> reply(exchange, 404, mapOf("success" to false, "message" to "Not Found"))
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, payload: Any?) {
        val bytes = gson.toJson(payload).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun decode(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').let(::urlDecode) to urlDecode(it.substringAfter('=', "")) }

    private fun urlDecode(text: String) = URLDecoder.decode(text, "UTF-8")

    private fun newToken(user: User) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    private fun answer(success: Boolean, message: String, vararg more: Pair<String, Any?>) =
        mapOf("success" to success, "message" to message) + more

    private fun loggedIn(user: User, message: String) = answer(
        true, message, "it_has_pin" to (user.pin != null), "data" to mapOf("token" to newToken(user), "id_role" to user.idRole)
    )

    private fun login(request: Request): Any {
        val user = users.find { it.email.equals(request.form["email"], true) }
        return if (user?.password != null && user.password == request.form["password"]) loggedIn(user, "Login berhasil")
        else answer(false, "Email atau kata sandi salah")
    }

    private fun roleName(idRole: String?) = mapOf("9" to "Scavenger", "10" to "Citizens")[idRole]

    private fun register(request: Request): Any {
        val form = request.form
        val email = form["email"].orEmpty().trim()
        // The Google form sends no password: an account known by its e-mail logs in, a new one is made.
        if ("password" !in form) {
            val known = users.find { it.email.equals(email, true) }
            if (known != null) return loggedIn(known, "Login berhasil")
            if (roleName(form["id_role"]) == null || !email.matches(EMAIL)) return answer(false, "Data akun Google tidak valid")
            return loggedIn(addUser(form, email, null), "Registrasi berhasil")
        }
        val errors = linkedMapOf<String, List<String>>()
        if (form["name"].isNullOrBlank()) errors["name"] = listOf("Nama wajib diisi.")
        if (!email.matches(EMAIL)) errors["email"] = listOf("Format email tidak valid.")
        else if (users.any { it.email.equals(email, true) }) errors["email"] = listOf("Email sudah digunakan.")
        val phone = form["no_hp"].orEmpty()
        if (!phone.matches(Regex("0\\d{8,13}"))) errors["no_hp"] = listOf("Nomor HP tidak valid.")
        else if (users.any { it.noHp == phone }) errors["no_hp"] = listOf("Nomor HP sudah digunakan.")
        if (form["password"].orEmpty().length < 8) errors["password"] = listOf("Kata sandi minimal 8 karakter.")
        if (form["confirm_password"] != form["password"]) errors["confirm_password"] = listOf("Konfirmasi kata sandi tidak sama.")
        if (roleName(form["id_role"]) == null) errors["id_role"] = listOf("Peran tidak valid.")
        if (errors.isNotEmpty()) return answer(false, "Data pendaftaran tidak valid", "data" to errors)
        addUser(form, email, form["password"])
        return answer(true, "Registrasi berhasil")
    }

    private fun addUser(form: Map<String, String>, email: String, password: String?) = User(
        users.maxOf { it.id } + 1, form["name"], email, password, form["no_hp"], null, form["id_role"]!!,
        roleName(form["id_role"]), null, null, null, null, null
    ).also { users += it }

    private fun forgetPassword(request: Request): Any {
        val user = users.find { it.email.equals(request.query["email"], true) }
            ?: return answer(false, "Email tidak terdaftar")
        log += "Tautan atur ulang kata sandi untuk ${user.email}: ${baseUrl}password/reset/${UUID.randomUUID()}"
        return answer(true, "Tautan atur ulang kata sandi telah dikirim ke ${user.email}")
    }

    private fun userDevice(request: Request, user: User): Any {
        user.device = JsonParser.parseString(String(request.body))
        return answer(true, "Perangkat tersimpan")
    }

    private fun pinProblem(form: Map<String, String>): String? = when {
        !form["pin"].orEmpty().matches(Regex("\\d{6}")) -> "PIN harus 6 angka"
        form["pin"] != form["confirm_pin"] -> "PIN dan konfirmasi PIN tidak sama"
        else -> null
    }

    private fun createPin(request: Request, user: User): Any {
        pinProblem(request.form)?.let { return answer(false, it) }
        user.pin = request.form["pin"]
        return answer(true, "PIN berhasil dibuat", "user_id" to user.id.toString())
    }

    private fun loginPin(request: Request, user: User): Any =
        if (user.pin != null && user.pin == request.form["pin"]) {
            answer(true, "Login berhasil", "user_id" to user.id.toString(), "data" to mapOf("token" to newToken(user)))
        } else answer(false, "PIN salah")

    private fun verifyAccount(request: Request, user: User): Any {
        user.accountVerified = user.email.equals(request.form["email"], true) && user.nik != null && user.nik == request.form["nik"]
        return if (user.accountVerified) answer(true, "Akun terverifikasi") else answer(false, "Email atau NIK tidak sesuai")
    }

    private fun otpRequest(request: Request, user: User): Any {
        user.otp = (100000 + random.nextInt(900000)).toString()
        user.otpConfirmed = false
        log += "OTP untuk ${user.email}: ${user.otp}"
        return answer(true, "Kode OTP telah dikirim ke ${user.email}")
    }

    private fun otpConfirm(request: Request, user: User): Any {
        val otp = JsonParser.parseString(String(request.body)).asJsonObject["otp"]?.asString
        if (user.otp == null || otp != user.otp) return answer(false, "Kode OTP salah")
        user.otp = null
        user.otpConfirmed = true
        return answer(true, "Kode OTP benar", "data" to mapOf("token" to newToken(user)))
    }

    private fun resetPin(request: Request, user: User): Any {
        if (!user.otpConfirmed) return answer(false, "Kode OTP belum dikonfirmasi")
        pinProblem(request.form)?.let { return answer(false, it) }
        user.pin = request.form["pin"]
        user.otpConfirmed = false
        return answer(true, "PIN berhasil diubah", "user_id" to user.id.toString())
    }

    private fun trashBanks(request: Request, user: User): Any {
        val search = request.query["search"].orEmpty().trim()
        return mapOf("data" to trashBanks.filter { bank ->
            search.isEmpty() || (listOf(bank["nama_tempat"]) + bank["alamat"].asJsonObject.entrySet().map { it.value })
                .any { it != null && !it.isJsonNull && it.asString.contains(search, true) }
        })
    }

    private fun qrCode(request: Request, user: User): Any {
        val matrix = QRCodeWriter().encode("CITIZENS:${user.id}:${user.email}", BarcodeFormat.QR_CODE, 0, 0)
        val svg = StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 ${matrix.width} ${matrix.height}\" ")
            .append("width=\"${matrix.width * 8}\" height=\"${matrix.height * 8}\" shape-rendering=\"crispEdges\">")
            .append("<rect width=\"100%\" height=\"100%\" fill=\"#FFFFFF\"/>")
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix[x, y]) svg.append("<rect x=\"$x\" y=\"$y\" width=\"1\" height=\"1\" fill=\"#000000\"/>")
        }
        svg.append("</svg>")
        return mapOf("qr_code" to Base64.getEncoder().encodeToString(svg.toString().toByteArray()))
    }

    private fun history(request: Request, user: User): Any {
        val type = request.query["jenis"].orEmpty()
        val date = request.query["tanggal"].orEmpty()
        val rows = transactions.filter { it["id_user_pemulung"].asInt == user.id }
            .filter { type.isEmpty() || it["kategori"].asString.equals(type, true) }
            .filter { date.isEmpty() || it["tanggal_transaksi"].asString == date }
            .sortedWith(compareByDescending<JsonObject> { it["tanggal_transaksi"].asString }.thenByDescending { it["id"].asInt })
        val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pages = (rows.size + PAGE_SIZE - 1) / PAGE_SIZE
        return mapOf(
            "success" to true, "data" to rows.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE), "current_page" to page,
            "total_pages" to pages, "total_items" to rows.size,
            "next_page" to (page + 1).takeIf { it <= pages }?.toString(), "previous_page" to (page - 1).takeIf { it >= 1 }?.toString(),
        )
    }

    private fun profileOf(user: User) = mapOf(
        "name" to user.name, "nama_role" to user.namaRole, "tempat_lahir" to user.tempatLahir, "tanggal_lahir" to user.tanggalLahir,
        "jenis_kelamin" to user.jenisKelamin, "email" to user.email, "no_hp" to user.noHp, "id_role" to user.idRole,
        "photo" to user.photo,
    )

    private fun updateProfile(request: Request, user: User): Any {
        val boundary = request.contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return answer(false, "Permintaan harus multipart")
        val parts = mutableMapOf<String, String>()
        MultipartReader(Buffer().write(request.body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val bytes = part.body.readByteArray()
                if (name == "photo" && bytes.isNotEmpty()) {
                    val stored = "storage/foto/${user.id}-${System.currentTimeMillis()}.png"
                    files[stored] = bytes
                    user.photo = stored
                } else parts[name] = String(bytes)
            }
        }
        parts["tipe"]?.let { user.namaRole = it }
        parts["name"]?.let { user.name = it }
        parts["tempat_lahir"]?.let { user.tempatLahir = it }
        parts["tanggal_lahir"]?.let { user.tanggalLahir = it }
        parts["jenis_kelamin"]?.let { user.jenisKelamin = it }
        parts["email"]?.takeIf { it.matches(EMAIL) }?.let { user.email = it }
        parts["no_hp"]?.let { user.noHp = it }
        return answer(true, "Profil berhasil diperbarui")
    }

    private fun png(color: Color): ByteArray {
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { this.color = color; fillRect(0, 0, 96, 96); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        private const val PAGE_SIZE = 5
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

        /** Starts a fresh stand-in on a free port (or [port]) and points the app at it. */
        fun start(port: Int = 0): BackendStandIn {
            val standIn = BackendStandIn(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0))
            System.setProperty("citizens.backend", standIn.baseUrl)
            return standIn
        }
    }
}
