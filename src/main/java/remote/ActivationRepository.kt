package remote

import app.result.mapper.ResponseMapper

/** Hands the terms-and-conditions calls (agree, disagree, learn more) to the use cases that read it as api. */
class ActivationRepository(val api: ResponseMapper)
