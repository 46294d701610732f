// Local stand-in for the club's Parse backend and back office: Parse Server (PostgreSQL) at /parse and
// the back-office routes the app calls (/api/application/bookings, /sendPush, /sendMail), one express app.
'use strict';
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';

const fs = require('fs');
const path = require('path');
const express = require('express');
const { ParseServer } = require('parse-server');

const { PORT, APP_ID, MASTER_KEY, SERVER_URL, api } = require('./parse-api');
const DATABASE_URI = process.env.DATABASE_URI || 'postgres://postgres@127.0.0.1:55432/gfccernay';
const OUTBOX = process.env.OUTBOX || path.join(process.env.BACKEND_RUN_DIR || '/tmp/gfccernay-backend', 'outbox.jsonl');

const pointer = (className, objectId) => ({ __type: 'Pointer', className, objectId });
/** Dates are stored as the local wall-clock time written as UTC, like the app's getNowUTCAndSavings. */
const wallNow = () => ({ __type: 'Date', iso: new Date(Date.now() - new Date().getTimezoneOffset() * 60000).toISOString() });
const getOrNull = (className, id) =>
    typeof id === 'string' && id ? api('GET', `/classes/${className}/${encodeURIComponent(id)}`).catch(() => null) : null;

/** One booking at a time per course, so two requests cannot both take the last place. */
const courseLocks = new Map();
function withCourseLock(courseId, fn) {
    const prev = courseLocks.get(courseId) || Promise.resolve();
    const next = prev.then(fn, fn);
    courseLocks.set(courseId, next.catch(() => {}));
    return next;
}

const office = express.Router();
office.use(express.json());

// POST /bookings {courseId, userId, bookingLimit}: books the course unless it is full. The client's
// Booking of the course, if any (canceled or waiting), is the one booked again: the app keeps one
// Booking per client and course (it cancels, queues and promotes that one).
office.post('/bookings', async (req, res) => {
    const { courseId, userId } = req.body || {};
    const result = await withCourseLock(String(courseId), async () => {
        const [course, client] = await Promise.all([getOrNull('Cours', courseId), getOrNull('Client', userId)]);
        if (!course || !client) return false;
        const limit = Number.isInteger(req.body.bookingLimit) ? req.body.bookingLimit : (course.bookingLimit || 0);
        const where = { cours: pointer('Cours', courseId) };
        const { results } = await api('GET', `/classes/Booking?keys=client,canceled,waiting&limit=1000&where=${encodeURIComponent(JSON.stringify(where))}`);
        const active = results.filter((b) => !b.canceled && !b.waiting);
        const own = results.find((b) => b.client && b.client.objectId === userId);
        // Full, or this client already holds an active booking for the course.
        if (active.length >= limit || (own && active.includes(own))) return false;
        const booked = { canceled: false, waiting: false, dateBooking: wallNow() };
        if (own) {
            await api('PUT', `/classes/Booking/${own.objectId}`, booked);
        } else {
            await api('POST', '/classes/Booking', {
                cours: pointer('Cours', courseId), client: pointer('Client', userId), ...booked,
                courseName: course.name, dateCourse: course.date,
            });
        }
        return true;
    }).catch((e) => { console.error('bookings:', e.message); return false; });
    res.json({ result });
});

// POST /sendPush {clientId, clubId, alert}: stores a private Notification (text in "message").
office.post('/sendPush', async (req, res) => {
    const { clientId, clubId, alert } = req.body || {};
    let result = false;
    try {
        if (typeof alert === 'string' && alert && await getOrNull('Client', clientId) && await getOrNull('Club', clubId)) {
            await api('POST', '/classes/Notification', {
                clients: clientId, club: pointer('Club', clubId), labels: '', message: alert, date: wallNow(),
            });
            result = true;
        }
    } catch (e) { console.error('sendPush:', e.message); }
    res.json({ result });
});

// POST /sendMail {recipients[], subject, content}: appends the mail as one JSON line to the outbox file.
office.post('/sendMail', (req, res) => {
    const { recipients, subject, content } = req.body || {};
    const ok = Array.isArray(recipients) && recipients.length > 0 && recipients.every((r) => typeof r === 'string' && r.includes('@'))
        && typeof subject === 'string' && typeof content === 'string';
    if (ok) {
        fs.mkdirSync(path.dirname(OUTBOX), { recursive: true });
        fs.appendFileSync(OUTBOX, JSON.stringify({ date: new Date().toISOString(), recipients, subject, content }) + '\n');
    }
    res.json({ result: ok });
});

async function main() {
    const parse = new ParseServer({
        appId: APP_ID,
        masterKey: MASTER_KEY,
        databaseURI: DATABASE_URI,
        serverURL: SERVER_URL,
        allowClientClassCreation: true,
        enableSanitizedErrorResponse: false,
    });
    await parse.start();
    const app = express();
    app.use('/parse', parse.app);
    app.use('/api/application', office);
    app.listen(PORT, '127.0.0.1', () => {
        console.log(`Parse Server ${SERVER_URL} (app id ${APP_ID}); back office http://127.0.0.1:${PORT}/api/application; outbox ${OUTBOX}`);
    });
}

main().catch((e) => { console.error(e); process.exit(1); });
