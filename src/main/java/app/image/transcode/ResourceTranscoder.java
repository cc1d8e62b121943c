package app.image.transcode;

import load.Options;

import resources.Resource;

/**
 * Converts a Resource of Z into a Resource of R, given the load Options.
 */
public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options options);
}
