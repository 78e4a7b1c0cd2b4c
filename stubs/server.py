#!/usr/bin/env python3
"""Stand-in for the app's backend server, which cannot be had here.

Serves only the endpoints that the app's jobs call, from data.json beside this file:
  POST rest/mainpage/login_android  (account, pwd, channel_id)  checks account and password
  GET  rest/Aonline/getcom_user?userid=      the user's companies and their stations
  GET  rest/Aonline/getcom_user_pv?userid=   the user's PV companies and their stations
Every answer is {"success": true, "data": ...} or {"success": false, "msg": "..."}.
Usage: python3 stubs/server.py [port]   (default 8089, on 127.0.0.1)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    ACCOUNTS = json.load(f)["accounts"]


def login(params):
    account = next((a for a in ACCOUNTS if a["account"] == params.get("account")), None)
    if account is None:
        return {"success": False, "msg": "账号不存在"}
    if account["pwd"] != params.get("pwd"):
        return {"success": False, "msg": "密码错误"}
    return {"success": True, "data": account["usercode"]}


def companies(key):
    def answer(params):
        account = next((a for a in ACCOUNTS if a["usercode"] == params.get("userid")), None)
        if account is None:
            return {"success": False, "msg": "用户不存在"}
        return {"success": True, "data": account[key]}
    return answer


ROUTES = {
    ("POST", "/rest/mainpage/login_android"): login,
    ("GET", "/rest/Aonline/getcom_user"): companies("companies"),
    ("GET", "/rest/Aonline/getcom_user_pv"): companies("pv_companies"),
}


class Handler(BaseHTTPRequestHandler):
    def answer(self, method, query):
        route = ROUTES.get((method, urlparse(self.path).path))
        if route is None:
            self.send_error(404)
            return
        params = {k: v[0] for k, v in parse_qs(query, keep_blank_values=True).items()}
        body = json.dumps(route(params), ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.answer("GET", urlparse(self.path).query)

    def do_POST(self):
        length = int(self.headers.get("Content-Length", 0))
        self.answer("POST", self.rfile.read(length).decode("utf-8"))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    server = HTTPServer(("127.0.0.1", port), Handler)
    print("stub server on http://127.0.0.1:%d/" % port, flush=True)
    server.serve_forever()
