package com.esri.arcgisruntime.internal.symbol;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert.ElementConverter;
import com.esri.arcgisruntime.internal.convert.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.convert.NativeDictionaryMap;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.TypeConverter;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolStyle;

import java.util.List;
import java.util.Map;

/**
 * A {@link SymbolStyle} that generates {@link Symbol}s from a dictionary style, given configuration properties and
 * feature attributes.
 */
public final class DictionarySymbolStyle extends SymbolStyle {

	/**
	 * Gets the {@link CoreSymbolStyle} that provides access to the Core API for this symbol style.
	 */
	@Override
	public CoreSymbolStyle getInternal() {
		return getCoreStyle();
	}

	/**
	 * Gets a {@link DictionarySymbolStyle} from the specified {@code styleName}
	 *
	 * @param styleName the name of the style
	 * @return the {@link DictionarySymbolStyle}
	 */
	public static DictionarySymbolStyle fromName(String styleName) {
		return new DictionarySymbolStyle(CoreDictionarySymbolStyle.fromName(styleName));
	}

	/**
	 * Constructs a symbol style from a style file.
	 *
	 * @param styleName   The symbol style name.
	 * @param styleSource The location of the style file.
	 */
	public DictionarySymbolStyle(String styleName, String styleSource) {
		this(new CoreDictionarySymbolStyle(styleName, styleSource));
	}

	private DictionarySymbolStyle(CoreDictionarySymbolStyle coreStyle) {
	    super(coreStyle);
		mCoreDictionarySymbolStyle = coreStyle;
	}

	/**
	 * Gets the symbol style name.
	 *
	 * @return The symbol style name.
	 */
	public String getStyleName() {
		return mCoreDictionarySymbolStyle.getStyleName();
	}

	/**
	 * Gets the map of configuration properties applied to the symbol style, represented by name/value pairs.
	 *
     * @return The map of configuration properties.
	 */
	public Map<String, String> getConfigurationProperties() {
        if (mConfigurationProperties == null) {
            mConfigurationProperties = new NativeDictionaryMap<>(this.mCoreDictionarySymbolStyle.getConfigurationProperties());
        }

        return mConfigurationProperties;
    }

	/**
	 * List of text field names the symbol style uses when generating {@link Symbol}s.
	 *
	 * @return The list of text field names.
	 */
	public List<String> getTextFieldNames() {
        if (mTextFieldNames == null) {
            mTextFieldNames = LazyCoreArrayList.wrap(mCoreDictionarySymbolStyle.getTextFieldNames());
        }

        return mTextFieldNames;

	}

	/**
	 * Generates a {@link Symbol} for this {@link SymbolStyle} using the provided attributes, and any configuration properties
	 * set to the style.
	 *
	 * @param attributes The attributes to use to generate the symbol.
	 * @return A {@link ListenableFuture} to {@link Symbol}.
	 */
	public ListenableFuture<Symbol> generateSymbolAsync(final Map<String, Object> attributes) {
		Preconditions.checkNotNull(attributes, "attributes");
		CoreTask coreTask = mCoreDictionarySymbolStyle.generateSymbolAsync(ElementConverter.toCoreDictionary(attributes, String.class, Object.class));
		return new ElementFuture<Symbol>(coreTask) {
			@Override
			protected Symbol toResult(CoreElement coreElement) {
				return TypeConverter.toSymbol(coreElement.getAsSymbol());
			}
		};
	}

	/**
	 * Gets the list of symbology field names used in style processing.
	 */
	public List<String> getSymbologyFieldNames() {
        if (mSymbologyFieldNames == null) {
            mSymbologyFieldNames = LazyCoreArrayList.wrap(mCoreDictionarySymbolStyle.getSymbologyFieldNames());
        }

        return mSymbologyFieldNames;
	}

    public String getStyleSource() {
        return mCoreDictionarySymbolStyle.getStyleSource();
    }

	/**
	 * Gets the configuration settings available in this style. The list is fetched again while it is missing or empty.
	 */
    public List<DictionarySymbolStyleConfiguration> getConfigurationSettings() {
        if(mConfigurationSettings == null || mConfigurationSettings.isEmpty()) {
            mConfigurationSettings = LazyCoreArrayList.wrap(mCoreDictionarySymbolStyle.getConfigurationSettings());
        }
        return mConfigurationSettings;
    }

	/**
	 * Creates a {@link DictionarySymbolStyle} from the core {@link CoreDictionarySymbolStyle} provided.
	 *
	 * @param coreDictionarySymbolStyle The core {@link CoreDictionarySymbolStyle} used to create the {@link DictionarySymbolStyle}.
	 * @return The newly created {@link DictionarySymbolStyle}, or {@code null} if the argument is {@code null}.
	 */
	public static DictionarySymbolStyle fromCore(CoreDictionarySymbolStyle coreDictionarySymbolStyle) {
		return (null != coreDictionarySymbolStyle) ? new DictionarySymbolStyle(coreDictionarySymbolStyle) : null;
	}

	/**
	 * Gets the {@link CoreDictionarySymbolStyle} that provides access to the Core API for this {@link DictionarySymbolStyle}.
	 */
	public CoreDictionarySymbolStyle getCoreStyle() {
		return mCoreDictionarySymbolStyle;
	}

	private CoreDictionarySymbolStyle mCoreDictionarySymbolStyle;
    private Map<String, String> mConfigurationProperties;
    private List<DictionarySymbolStyleConfiguration> mConfigurationSettings;
    private List<String> mTextFieldNames;
    private List<String> mSymbologyFieldNames;
}
