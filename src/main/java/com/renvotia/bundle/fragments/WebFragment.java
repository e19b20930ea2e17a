package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.renvotia.bundle.R;

/**
 * Shows the page given to setURL in a WebView, with a spinner while it loads.
 */
public class WebFragment extends Fragment {

    private String mUrl="";

    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A fragment the system makes again (e.g. on rotation) gets its URL back from its arguments.
        if (getArguments() != null) mUrl = getArguments().getString("url", mUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_web, container, false);

        // Without a URL there is nothing to show, so leave the screen.
        if(mUrl.length()>0) {
            initUI(view);
        }else{
            // With an empty URL the fragment closes itself and returns no view.
            getActivity().getFragmentManager().popBackStack();
            view = null;
        }
        return view;
    }

    private void initUI(View view)
    {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.green), android.graphics.PorterDuff.Mode.SRC_IN);

        WebView webView = (WebView)view.findViewById(R.id.webview);
        webView.loadUrl(mUrl);
        // Links followed inside the page also load in this WebView.
        webView.setWebViewClient(new ExternalPageClient());
        webView.getSettings().setJavaScriptEnabled(true);
    }

    private class ExternalPageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the link here keeps navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hidden when each page finishes and shown again on the next start, so followed links
            // and redirects show it again.
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Must be called before the fragment is added; the URL is kept in its arguments. An empty
     * string closes the screen, and null makes onCreateView throw.
     */
    public void setURL(String url){
        mUrl = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }
}
