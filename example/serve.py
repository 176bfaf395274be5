#!/usr/bin/env python3
"""The README's example: a provider's server on 127.0.0.1 for a run of the start.

    python3 example/serve.py example/panel.tsv 8089

Each line of the data file is TOKEN<TAB>ANSWER; a request is answered with the ANSWER of the first
line whose TOKEN stands in its path and decoded query ("*" stands in every request), else with [].
"{base}" in an answer is this server's address, 127.0.0.1:PORT.
"""
import sys
import urllib.parse
from http.server import BaseHTTPRequestHandler, HTTPServer

data, port = sys.argv[1], int(sys.argv[2])
lines = [l.rstrip("\n").split("\t", 1) for l in open(data, encoding="utf-8") if "\t" in l]


class Answer(BaseHTTPRequestHandler):
    def do_GET(self):
        request = urllib.parse.unquote(self.path)
        body = next((a for t, a in lines if t == "*" or t in request), "[]")
        body = body.replace("{base}", "127.0.0.1:%d" % port).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", port), Answer).serve_forever()
