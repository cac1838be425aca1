#!/usr/bin/env python3
"""Makes the places database asset (databases/places.db) that shell/placedb/PlacesDatabaseHelper copies
out of the app's assets: its one table `coordinates` with the columns the helper's queries read (airports
have three-letter ids and their city's four-letter id as parent; the sines and cosines of each place's
position serve the nearby query), at the version the helper expects. Usage: places-db.py OUT_FILE"""
import math
import os
import sqlite3
import sys

VERSION = 17  # PlacesDatabaseHelper copies the asset again while the stored file's version is lower

# id, parent id, route node id (the geo service's id of the place), latitude, longitude, time zone, ddb id
PLACES = [
    ("LOND", "UK", 27544008, 51.507, -0.128, "Europe/London", 1),
    ("LHR", "LOND", 95565050, 51.470, -0.454, "Europe/London", 2),
    ("LGW", "LOND", 95565051, 51.153, -0.182, "Europe/London", 3),
    ("EDIN", "UK", 27536640, 55.953, -3.189, "Europe/London", 4),
    ("EDI", "EDIN", 95673827, 55.950, -3.373, "Europe/London", 5),
    ("GLAS", "UK", 27541852, 55.864, -4.252, "Europe/London", 6),
    ("GLA", "GLAS", 95673718, 55.872, -4.433, "Europe/London", 7),
    ("MANC", "UK", 27544856, 53.481, -2.243, "Europe/London", 8),
    ("MAN", "MANC", 95673540, 53.365, -2.273, "Europe/London", 9),
    ("PARI", "FR", 27539733, 48.857, 2.352, "Europe/Paris", 10),
    ("CDG", "PARI", 95565041, 49.010, 2.548, "Europe/Paris", 11),
    ("BARC", "ES", 27548283, 41.387, 2.170, "Europe/Madrid", 12),
    ("BCN", "BARC", 95565085, 41.297, 2.078, "Europe/Madrid", 13),
    ("NYCA", "US", 27537542, 40.713, -74.006, "America/New_York", 14),
    ("JFK", "NYCA", 95565058, 40.641, -73.778, "America/New_York", 15),
    ("DUBL", "IE", 27540823, 53.349, -6.260, "Europe/Dublin", 16),
    ("DUB", "DUBL", 95565045, 53.421, -6.270, "Europe/Dublin", 17),
]


def main(out):
    os.makedirs(os.path.dirname(out), exist_ok=True)
    if os.path.exists(out):
        os.remove(out)
    db = sqlite3.connect(out)
    db.execute("CREATE TABLE coordinates (id TEXT PRIMARY KEY, parent_id TEXT, route_node_id INTEGER, lat REAL,"
               " long REAL, sin_lat REAL, cos_lat REAL, sin_lng REAL, cos_lng REAL, time_zone TEXT,"
               " airport_type TEXT, ddb_id INTEGER, image_url TEXT)")
    for pid, parent, node, lat, lng, zone, ddb in PLACES:
        phi, lam = math.radians(lat), math.radians(lng)
        db.execute("INSERT INTO coordinates VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                   (pid, parent, node, lat, lng, math.sin(phi), math.cos(phi), math.sin(lam), math.cos(lam), zone,
                    "international" if len(pid) == 3 else None, ddb, None))
    db.execute("PRAGMA user_version = %d" % VERSION)
    db.commit()
    db.close()


if __name__ == "__main__":
    main(sys.argv[1])
