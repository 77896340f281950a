# Stand-in for the license server: refuses every POST with 403.
from http.server import *
class H(BaseHTTPRequestHandler):
    def do_POST(s): s.send_response(403); s.end_headers()
HTTPServer(('localhost', 8080), H).serve_forever()
