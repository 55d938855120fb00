// Injected into a lesson page: puts a "Copy" button on every code block that copies its text.
(function () {
    function copyText(text, button) {
        var done = function () {
            button.textContent = 'Copied';
            setTimeout(function () { button.textContent = 'Copy'; }, 1500);
        };
        if (navigator.clipboard && navigator.clipboard.writeText) {
            navigator.clipboard.writeText(text).then(done);
            return;
        }
        var area = document.createElement('textarea');
        area.value = text;
        document.body.appendChild(area);
        area.select();
        document.execCommand('copy');
        document.body.removeChild(area);
        done();
    }
    var blocks = document.getElementsByTagName('pre');
    for (var i = 0; i < blocks.length; i++) {
        var pre = blocks[i];
        if (pre.getAttribute('data-copy') === '1') continue;
        pre.setAttribute('data-copy', '1');
        pre.style.position = 'relative';
        var button = document.createElement('button');
        button.textContent = 'Copy';
        button.style.cssText = 'position:absolute;top:4px;right:4px;font-size:12px;padding:2px 8px;';
        button.onclick = (function (block, b) {
            return function () { copyText(block.innerText.replace(/Copy(ied)?$/, ''), b); };
        })(pre, button);
        pre.appendChild(button);
    }
})();
