package app.claim;

import g6.b_2;

/**
 * The annotated string always equals statusCode, e.g. NotFound is "404" and 404. Codes have gaps,
 * such as 209 to 225, 419 and 421, so ordinal is not the code. A lookup by number has to compare
 * statusCode. Keep each annotated string and constructor argument identical when adding entries.
 * Some codes here sit outside the usual 1xx to 5xx sets, such as 444, 449, 450, 499, 598 and 599.
 */
public enum HttpStatus {
    @b_2(value = "100") Continue(100),
    @b_2(value = "101") SwitchingProtocol(101),
    @b_2(value = "102") Processing(102),
    @b_2(value = "200") Ok(200),
    @b_2(value = "201") Created(201),
    @b_2(value = "202") Accepted(202),
    @b_2(value = "203") NonAuthorativeInformation(203),
    @b_2(value = "204") NoContent(204),
    @b_2(value = "205") ResetContent(205),
    @b_2(value = "206") PartialContent(206),
    @b_2(value = "207") MultiStatus(207),
    @b_2(value = "208") AlreadyReported(208),
    @b_2(value = "226") IMUsed(226),
    @b_2(value = "300") MultipleChoices(300),
    @b_2(value = "301") MovedPermanently(301),
    @b_2(value = "302") Found(302),
    @b_2(value = "303") SeeOther(303),
    @b_2(value = "304") NotModified(304),
    @b_2(value = "305") UseProxy(305),
    @b_2(value = "306") Unused(306),
    @b_2(value = "307") TemporaryRedirect(307),
    @b_2(value = "308") PermanentRedirection(308),
    @b_2(value = "400") BadRequest(400),
    @b_2(value = "401") Unauthorized(401),
    @b_2(value = "402") PaymentRequired(402),
    @b_2(value = "403") Forbidden(403),
    @b_2(value = "404") NotFound(404),
    @b_2(value = "405") MethodNotAllowed(405),
    @b_2(value = "406") NotAcceptable(406),
    @b_2(value = "407") ProxyAuthenticationRequired(407),
    @b_2(value = "408") RequestTimeout(408),
    @b_2(value = "409") Conflict(409),
    @b_2(value = "410") Gone(410),
    @b_2(value = "411") LengthRequired(411),
    @b_2(value = "412") PreconditionFailed(412),
    @b_2(value = "413") RequestEntityTooLarge(413),
    @b_2(value = "414") RequestURITooLong(414),
    @b_2(value = "415") UnsupportedMediaType(415),
    @b_2(value = "416") RequestedRangeNotSatisfiable(416),
    @b_2(value = "417") ExpectationFailed(417),
    @b_2(value = "418") ImATeapot(418),
    @b_2(value = "420") EnhanceYourCalm(420),
    @b_2(value = "422") UnprocessableEntity(422),
    @b_2(value = "423") Locked(423),
    @b_2(value = "424") FailedDependency(424),
    @b_2(value = "425") ReservedForWebDAV(425),
    @b_2(value = "426") UpgradeRequired(426),
    @b_2(value = "428") PreconditionRequires(428),
    @b_2(value = "429") TooManyRequest(429),
    @b_2(value = "431") RequestHeaderFieldsTooLarge(431),
    @b_2(value = "444") NoResponse(444),
    @b_2(value = "449") RetryWith(449),
    @b_2(value = "450") BlockedByWindowsParentalControls(450),
    @b_2(value = "451") UnavailableForLegalReasons(451),
    @b_2(value = "499") ClientClosedRequest(499),
    @b_2(value = "500") InternalServerError(500),
    @b_2(value = "501") NotImplemented(501),
    @b_2(value = "502") BadGateway(502),
    @b_2(value = "503") ServiceUnavailable(503),
    @b_2(value = "504") GatewayTimeout(504),
    @b_2(value = "505") HTTPVersionNotSupported(505),
    @b_2(value = "506") VariantAlsoNegotiates(506),
    @b_2(value = "507") InsufficientStorage(507),
    @b_2(value = "508") LoopDetected(508),
    @b_2(value = "509") BandwithLimitExceeded(509),
    @b_2(value = "510") NotExtended(510),
    @b_2(value = "511") NetworkAuthenticationRequired(511),
    @b_2(value = "598") NetworkReadTimeoutError(598),
    @b_2(value = "599") NetworkConnectTimeoutError(599);

    public final int statusCode;

    HttpStatus(final int statusCode){
        this.statusCode = statusCode;
    }

    /**
     * Returns the numeric code, the same number as the annotated string.
     */
    public final int getIntHTTPStatusCode(){ return statusCode; }
}
