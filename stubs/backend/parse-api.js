// Local stand-in for the club's Parse backend and back office: the settings the server and the seed
// share, and their REST call to Parse Server with the master key.
'use strict';

const PORT = Number(process.env.PORT || 1337);
const APP_ID = process.env.PARSE_APP_ID || 'gfccernay';
const MASTER_KEY = process.env.PARSE_MASTER_KEY || 'gfccernay-local-master';
const SERVER_URL = `http://127.0.0.1:${PORT}/parse`;

/** Parse REST call with the master key; resolves to the JSON body, rejects on a Parse error. */
async function api(method, route, body) {
    const res = await fetch(SERVER_URL + route, {
        method,
        headers: { 'X-Parse-Application-Id': APP_ID, 'X-Parse-Master-Key': MASTER_KEY, 'Content-Type': 'application/json' },
        body: body === undefined ? undefined : JSON.stringify(body),
    });
    const json = await res.json();
    if (!res.ok) throw new Error(`${method} ${route}: ${json.error || res.statusText}`);
    return json;
}

module.exports = { PORT, APP_ID, MASTER_KEY, SERVER_URL, api };
