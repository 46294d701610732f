// Local stand-in for the club's Parse backend and back office: declares the schema the app's queries need
// (Parse on PostgreSQL refuses conditions on unknown columns) and loads seed-data.json into an empty database.
// Cours dates are computed now: today (later hours only) and the 6 coming days. Usage: node seed.js
'use strict';
const fs = require('fs');
const path = require('path');

const { api } = require('./parse-api');

const S = 'String', N = 'Number', B = 'Boolean', D = 'Date', A = 'Array';
const P = (targetClass) => ({ type: 'Pointer', targetClass });
/** Field types as the app's code reads and queries them (Notification.clients/labels are Strings: whereContains). */
const SCHEMA = {
    Club: { username: S, androidPackageName: S, name: S, themeColor: S, picture: S, holdingCompany: P('Club'), active: B,
        relatedCompanies: A, subsidiaryCompanies: A, classesRooms: A, bookingLink: S, showAllRoomsAtLaunch: B,
        filterCoursesByTrainer: B, playStoreURL: S, appStoreURL: S, supportEmail: S, sponsorInviteMessage: S,
        privacyPolicyURL: S, bookingAlertEmail: S, bookingBilanTitle: S, bookingBilanLink: S,
        phone: S, website: S, openingTimes: A, receptionTimes: A, coachTimes: A },
    Client: { gender: S, email: S, firstname: S, lastname: S, phone: S, bookingDisabled: B, status: S, birthdate: D,
        activity: N, clubs: A, height: N, calories: N, notes: S },
    ProductTemplate: { name: S, type: S, credit: N, club: P('Club') },
    Product: { client: P('Client'), club: P('Club'), template: P('ProductTemplate'), type: S, credit: N, expireAt: D },
    CoursTemplate: { name: S, club: P('Club'), picture: S },
    Cours: { club: P('Club'), date: D, duration: N, name: S, coach: S, room: S, hexColor: S, picture: S, bookingEnabled: B,
        bookingLink: S, bookingLimit: N, dateBookingOpened: D, dateBookingClosed: D, dateCancelClosed: D,
        waitingListEnabled: B, refundable: B, creditsCost: N, productTemplates: A, concurrentLimitWeekCount: N, inviteMessage: S,
        calories: N, rythm: S, description: S, videoLink: S },
    Booking: { client: P('Client'), cours: P('Cours'), canceled: B, waiting: B, dateCanceled: D, dateQueue: D,
        dateBooking: D, courseName: S, dateCourse: D },
    BookingLink: { club: P('Club'), position: N, title: S, link: S },
    Invitation: { cours: P('Cours'), date: D, sender: P('Client'), recipient: P('Client'), club: P('Club') },
    CalendarEvent: { name: S, date: D, duration: N, cours: P('Cours'), workout: P('Workout'), client: P('Client') },
    Exercise: { club: P('Club'), type: N, muscleID: N, name: S, exerciseID: N, difficulty: N, info: S, instruction: S,
        videoLink: S, pictureFileName: S },
    Workout: { club: P('Club'), client: P('Client'), name: S, info: S, duration: N, formats: A },
    Format: { workout: P('Workout'), position: N, exerciseID: N, exerciseName: S, info: S, exerciseInfo: S,
        exerciseInstruction: S, type: N, difficulty: N, muscleID: N, pictureFileName: S, videoLink: S, exercise: P('Exercise') },
    ScaleReport: { client: P('Client'), url: S },
    Partner: { club: P('Club'), name: S, description: S, picture: S, link: S },
    Gift: { club: P('Club'), value: N, name: S },
    Notification: { clients: S, club: P('Club'), labels: S, date: D, message: S },
    Program: { club: P('Club'), name: S, description: S },
    ProgramDay: { program: P('Program'), position: N, workout: P('Workout') },
    _Installation: { clientObjectId: S, gender: S, clubObjectId: S, clubs: A },
};

/** Adds the missing classes and fields (idempotent). */
async function declareSchema() {
    const { results } = await api('GET', '/schemas');
    const existing = Object.fromEntries(results.map((c) => [c.className, c.fields]));
    for (const [className, types] of Object.entries(SCHEMA)) {
        const have = existing[className] || {};
        const fields = {};
        for (const [name, t] of Object.entries(types)) if (!have[name]) fields[name] = typeof t === 'string' ? { type: t } : t;
        if (!existing[className]) await api('POST', `/schemas/${className}`, { className, fields });
        else if (Object.keys(fields).length) await api('PUT', `/schemas/${className}`, { className, fields });
    }
}

const MINUTE = 60000, DAY = 86400000;
/** "Now" as the local wall clock written as UTC, the way the app stores and compares course dates. */
const wallNow = Date.now() - new Date().getTimezoneOffset() * MINUTE;
const isoDate = (ms) => ({ __type: 'Date', iso: new Date(ms).toISOString() });

const rows = {};                    // "Class:key" -> saved row (with objectId)
const exercises = {};               // exerciseID -> Exercise row

function resolve(v) {
    if (typeof v === 'string' && v.startsWith('@id:')) return ref(v.slice(4)).objectId;
    if (typeof v === 'string' && v.startsWith('@')) { const r = ref(v.slice(1)); return { __type: 'Pointer', className: r.className, objectId: r.objectId }; }
    if (Array.isArray(v)) return v.map(resolve);
    if (v && typeof v === 'object' && '$days' in v) return isoDate(wallNow + v.$days * DAY);
    return v;
}
function ref(k) {
    if (!rows[k]) throw Object.assign(new Error(`unknown reference ${k}`), { pending: true });
    return rows[k];
}

async function create(className, data, key) {
    const { objectId } = await api('POST', `/classes/${className}`, data);
    const row = { ...data, className, objectId };
    if (key) rows[`${className}:${key}`] = row;
    return row;
}

/** Creates the rows; a field pointing at a row not made yet (e.g. a club listing itself) is set afterwards. */
async function loadObjects(groups) {
    const later = [];
    for (const [className, list, shared] of groups) {
        for (const { _key, $exercise, ...raw } of list.map((r) => ({ ...shared, ...r }))) {
            const data = {}, pending = {};
            for (const [f, v] of Object.entries(raw)) {
                try { data[f] = resolve(v); } catch (e) { if (!e.pending) throw e; pending[f] = v; }
            }
            if ($exercise !== undefined) Object.assign(data, formatFromExercise(exercises[$exercise]));
            const row = await create(className, data, _key);
            if (className === 'Exercise') exercises[row.exerciseID] = row;
            if (Object.keys(pending).length) later.push([row, pending]);
        }
    }
    for (const [row, pending] of later) {
        const data = Object.fromEntries(Object.entries(pending).map(([f, v]) => [f, resolve(v)]));
        await api('PUT', `/classes/${row.className}/${row.objectId}`, data);
    }
}

function formatFromExercise(ex) {
    if (!ex) throw new Error('Format refers to an unknown exerciseID');
    const out = { exercise: { __type: 'Pointer', className: 'Exercise', objectId: ex.objectId }, exerciseID: ex.exerciseID,
        exerciseName: ex.name, exerciseInfo: ex.info, exerciseInstruction: ex.instruction, type: ex.type,
        difficulty: ex.difficulty, muscleID: ex.muscleID, pictureFileName: ex.pictureFileName };
    if (ex.videoLink) out.videoLink = ex.videoLink;
    return out;
}

/** Cours rows for today and the 6 coming days; today's past slots move to later today, or are dropped. */
async function loadCourses(plan, defaults) {
    const startOfToday = Math.floor(wallNow / DAY) * DAY;
    let moved = 0;
    for (let day = 0; day < 7; day++) {
        for (const session of plan) {
            if (!session.days.includes(day)) continue;
            const s = { ...defaults, ...session };
            const [h, m] = s.time.split(':').map(Number);
            let date = startOfToday + day * DAY + (h * 60 + m) * MINUTE;
            if (day === 0 && date < wallNow + 60 * MINUTE) {
                date = Math.ceil((wallNow + (60 + 20 * moved++) * MINUTE) / (5 * MINUTE)) * 5 * MINUTE;
                if (date >= startOfToday + DAY) continue;
            }
            const data = {
                club: resolve(s.club), date: isoDate(date), duration: s.duration, name: s.name, coach: s.coach, room: s.room,
                hexColor: s.hexColor, picture: `Concept/${s.name.toLowerCase().replace(/ /g, '-')}.jpg`,
                bookingEnabled: s.bookingEnabled, bookingLimit: s.bookingLimit, waitingListEnabled: s.waitingListEnabled,
                refundable: s.refundable, creditsCost: s.creditsCost, concurrentLimitWeekCount: s.concurrentLimitWeekCount,
                productTemplates: resolve(s.productTemplates),
                dateBookingOpened: isoDate(date - s.opensDaysBefore * DAY),
                dateBookingClosed: isoDate(date - s.closesMinutesBefore * MINUTE),
                dateCancelClosed: isoDate(date - s.cancelClosesMinutesBefore * MINUTE),
            };
            if (s.bookingLink) data.bookingLink = s.bookingLink;
            if (s.inviteMessage) data.inviteMessage = s.inviteMessage;
            for (const f of ['calories', 'rythm', 'description', 'videoLink']) if (s[f] !== undefined) data[f] = s[f];
            await create('Cours', data, `${s.name}+${day}`);
        }
    }
}

async function loadBookings(bookings) {
    for (const b of bookings) {
        const course = rows[`Cours:${b.cours}`];
        if (!course) continue;  // a slot of today that did not fit
        await create('Booking', {
            cours: { __type: 'Pointer', className: 'Cours', objectId: course.objectId }, client: resolve(b.client),
            canceled: false, waiting: false, dateBooking: isoDate(wallNow - DAY), courseName: course.name, dateCourse: course.date,
        });
    }
}

async function main() {
    // (count without a condition is only Postgres' estimate, so look for one row instead)
    const { results } = await api('GET', '/classes/Club?limit=1&keys=name');
    if (results.length > 0) { console.log('seed: database already holds data, nothing loaded'); return; }
    const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed-data.json'), 'utf8'));
    await declareSchema();
    await loadObjects(data.objects);
    await loadCourses(data.coursPlan, data.coursDefaults);
    await loadBookings(data.bookings);
    const ids = Object.fromEntries(Object.entries(rows).filter(([k]) => !k.startsWith('Cours:')).map(([k, r]) => [k, r.objectId]));
    console.log('seed: loaded;', JSON.stringify(ids));
}

main().catch((e) => { console.error('seed failed:', e.message); process.exit(1); });
