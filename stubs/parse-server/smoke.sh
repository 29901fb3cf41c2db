#!/usr/bin/env bash
# REST check of the Parse backend stand-in (after start.sh and seed.js), with the client key as the
# app uses it: the login pre-check, login, Driver/Vehicle queries, a few cloud functions, the
# refused cases. Prints each answer; ends with "SMOKE OK" when every expectation held.
set -euo pipefail
U=${PARSE_URL:-http://127.0.0.1:1337/parse}
C=(-H "X-Parse-Application-Id: ${PARSE_APP_ID:-brileliaEldAppId}" -H "X-Parse-Client-Key: ${PARSE_CLIENT_KEY:-brileliaEldClientKey}" -H "Content-Type: application/json")
field() { node -e 'let v=JSON.parse(process.argv[1]);for(const k of process.argv[2].split("."))v=v==null?v:v[k];console.log(v??"")' "$1" "$2"; }
expect() { # expect TEXT PATTERN
  if ! grep -q -- "$2" <<<"$1"; then echo "FAILED: expected $2 in: $1"; exit 1; fi
}

echo "== user lookup before login (LoginRunnable: userType must hold 4)"
R=$(curl -sS "${C[@]}" -G "$U/users" --data-urlencode 'where={"username":"demodriver"}' --data-urlencode keys=userType,enabled); echo "$R"
expect "$R" '"userType":\[4\]'

echo "== login demodriver"
L=$(curl -sS "${C[@]}" -X POST "$U/login" -d '{"username":"demodriver","password":"demodriver1"}'); echo "$L" | cut -c1-160
T=$(field "$L" sessionToken); UID_=$(field "$L" objectId)
[ -n "$T" ] || { echo "FAILED: no session"; exit 1; }
H=("${C[@]}" -H "X-Parse-Session-Token: $T")

echo "== Driver of the user, with company and subscription (AppInfoLoader, CompanySync)"
R=$(curl -sS "${H[@]}" -G "$U/classes/Driver" --data-urlencode "where={\"user\":{\"__type\":\"Pointer\",\"className\":\"_User\",\"objectId\":\"$UID_\"}}" \
  --data-urlencode 'include=belongsToCompany.subscription'); echo "$R" | cut -c1-300
DRIVER=$(field "$R" results.0.objectId); COMPANY=$(field "$R" results.0.belongsToCompany.objectId)
SUB=$(field "$R" results.0.belongsToCompany.subscription.objectId)
expect "$R" '"isClosed":false'

echo "== Vehicle of the company (enabled, with unitId)"
R=$(curl -sS "${H[@]}" -G "$U/classes/Vehicle" --data-urlencode "where={\"belongsToCompany\":{\"__type\":\"Pointer\",\"className\":\"Company\",\"objectId\":\"$COMPANY\"},\"enabled\":true,\"unitId\":{\"\$exists\":true}}" \
  --data-urlencode keys=unitId,vin,plate); echo "$R"
expect "$R" '"unitId":"101"'

echo "== ELDDailyCertification of the driver"
R=$(curl -sS "${H[@]}" -G "$U/classes/ELDDailyCertification" --data-urlencode "where={\"driver\":{\"__type\":\"Pointer\",\"className\":\"Driver\",\"objectId\":\"$DRIVER\"}}" \
  --data-urlencode keys=startTimeUTC --data-urlencode order=startTimeUTC); echo "$R"
CERTS=$(node -e 'console.log(JSON.stringify(JSON.parse(process.argv[1]).results.map(r=>r.objectId)))' "$R")

echo "== generateHOSLogs (e-mail)"
R=$(curl -sS "${H[@]}" -X POST "$U/functions/generateHOSLogs" -d "{\"email\":\"officer@police.example\",\"eldDailyCertificationIds\":$CERTS,\"getOriginalLogs\":false,\"printPreTrips\":true,\"distanceUnit\":\"mi\",\"driverId\":\"$DRIVER\"}"); echo "$R"
expect "$R" '"eventCount":2[0-9]'

echo "== sendToFMCSAWebServices"
R=$(curl -sS "${H[@]}" -X POST "$U/functions/sendToFMCSAWebServices" -d "{\"eldDailyCertificationIds\":$CERTS,\"logDatesChosen\":[],\"driverId\":\"$DRIVER\",\"distanceUnit\":\"mi\",\"outputFileComment\":\"smoke\"}"); echo "$R"
expect "$R" '"status":"Submitted"'

echo "== getUsageForSim"
R=$(curl -sS "${H[@]}" -X POST "$U/functions/getUsageForSim" -d "{\"subscriptionObjectId\":\"$SUB\",\"iccid\":\"8901260000000000019\"}"); echo "$R"
expect "$R" '"usageBytes":'

echo "== getELDDailyCertificationUsingOffset (co-driver, yesterday)"
CO=$(curl -sS "${H[@]}" -G "$U/classes/Driver" --data-urlencode 'where={"user_fullName":"Cory Codriver"}' --data-urlencode keys=objectId)
R=$(curl -sS "${H[@]}" -X POST "$U/functions/getELDDailyCertificationUsingOffset" -d "{\"driverObjectId\":\"$(field "$CO" results.0.objectId)\",\"onDate\":{\"__type\":\"Date\",\"iso\":\"$(date -u -d yesterday +%Y-%m-%dT00:00:00.000Z)\"}}"); echo "$R" | cut -c1-200
expect "$R" '"className":"ELDDailyCertification"'

echo "== refused: driver of the company without subscription has none"
L2=$(curl -sS "${C[@]}" -X POST "$U/login" -d '{"username":"nosubdriver","password":"nosubdriver1"}')
R=$(curl -sS "${C[@]}" -H "X-Parse-Session-Token: $(field "$L2" sessionToken)" -G "$U/classes/Company" --data-urlencode "where={\"objectId\":\"$(field "$L2" belongsToCompany.objectId)\"}"); echo "$R" | cut -c1-200
if grep -q '"subscription"' <<<"$R"; then echo "FAILED: unpaid company has a subscription"; exit 1; fi
echo "== refused: another company's subscription"
R=$(curl -sS "${C[@]}" -H "X-Parse-Session-Token: $(field "$L2" sessionToken)" -X POST "$U/functions/getUsageForSim" -d "{\"subscriptionObjectId\":\"$SUB\",\"iccid\":\"8901260000000000019\"}"); echo "$R"
expect "$R" '"code":119'

echo "== log out"
curl -sS "${H[@]}" -X POST "$U/logout" -d '{}'; echo
echo "SMOKE OK"
