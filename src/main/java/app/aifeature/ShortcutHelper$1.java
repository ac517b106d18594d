package app.aifeature;
