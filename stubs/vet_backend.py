# Stand-in for the vet-info backend, which can't be had here: GET /search?query=<text> on
# 127.0.0.1:PORT (argument; 8000 by default) answers {"response": "..."} from a table of topics.
import json, re, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

TOPICS = {
    "dog": "Dogs need yearly vaccinations.",
    "cat": "Cats hide pain; eating less is worth a visit.",
    "rabbit": "A rabbit that stops eating needs a vet at once.",
    "fever": "A fever lasting over a day needs a vet.",
    "vomiting": "Offer sips of water; repeated vomiting needs a vet.",
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = parse_qs(url.query).get("query", [""])[0].strip()
        ok = url.path == "/search" and query
        self.send_response(200 if ok else 400)
        self.end_headers()
        if ok:
            words = dict.fromkeys(re.findall(r"\w+", query.lower()))
            found = " ".join(TOPICS[w] for w in words if w in TOPICS)
            self.wfile.write(json.dumps({"response": found or f"No information for '{query}'."}).encode())


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8000), Handler).serve_forever()
