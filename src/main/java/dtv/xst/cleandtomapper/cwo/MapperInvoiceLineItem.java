/*
 * Converts invoice line item DTOs to persistence models and back, copying each column through the
 * model's DAO and handing every nested property record to the shared line item property mapper. On
 * the way in, the caller may supply an existing model with its id. Otherwise an id is built from
 * the DTO's four key fields and a model is procured for it. Existing property models are indexed
 * by id before the model's list is cleared, so matching records are updated in place while the
 * list is rebuilt in DTO order. On the way out, a new DTO receives the column values and a newly
 * built property list.
 */
package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.InvoiceLineItem;
import dtv.xst.cleandto.cwo.InvoiceLineItemProperty;
import dtv.xst.dao.cwo.IInvoiceLineItem;
import dtv.xst.dao.cwo.IInvoiceLineItemProperty;
import dtv.xst.dao.cwo.InvoiceLineItemId;
import dtv.xst.dao.cwo.InvoiceLineItemPropertyId;
import dtv.xst.dao.cwo.impl.InvoiceLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This is intended to be a immutable component so there is only one instance of the mapper needed for the application.
 */
public class MapperInvoiceLineItem extends AbstractCleanDTOMapper {

    /**
     * Holds the lazily created shared mapper; it starts empty and is set at most once, through
     * compareAndSet in getInstance.
     */
    private static AtomicReference<MapperInvoiceLineItem> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Reads the reference and, if it is empty, builds a candidate and tries to publish it. When
     * two threads race, the loser's candidate is dropped and both return the instance that won the
     * compareAndSet.
     */
    public static MapperInvoiceLineItem getInstance() {
        MapperInvoiceLineItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInvoiceLineItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // another mapper was set! use it
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public MapperInvoiceLineItem() {
    }

    /**
     * The id carries four key values: organization, service location, invoice number and line
     * sequence. The DTO must be non-null here; dtoToModelImpl checks for null before it calls this
     * method.
     */
    public InvoiceLineItemId createModelId(InvoiceLineItem argDto) throws Exception {
        InvoiceLineItemId id = new InvoiceLineItemId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setServiceLocationId(argDto.getServiceLocationId());
		id.setInvoiceNumber(argDto.getInvoiceNumber());
		id.setInvoiceLineItemSequence(argDto.getInvoiceLineItemSequence());
		return id;
    }

	public IInvoiceLineItem dtoToModel(InvoiceLineItem argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	/**
	 * A caller passing an existing model should pass its id too; when the id is null, one is
	 * rebuilt from the DTO's key fields.
	 */
	public IInvoiceLineItem dtoToModel(InvoiceLineItem argDto, IInvoiceLineItem argModel, InvoiceLineItemId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

    @SuppressWarnings("unchecked")
    protected IInvoiceLineItem dtoToModelImpl(InvoiceLineItem argDto, IInvoiceLineItem argModel, InvoiceLineItemId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id wins over the DTO's key fields, so it is used for procuring and for the
        // superclass step even if the DTO's keys differ.
        InvoiceLineItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IInvoiceLineItem.class);
        }

        // Called before the column copies, so for any DAO field both steps touch, the value copied
        // below is the one that remains.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast requires the supplied or procured model to be backed by an InvoiceLineItemDAO;
        // any other implementation fails here with ClassCastException.
        InvoiceLineItemDAO theDao = (InvoiceLineItemDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setServiceLocationId(argDto.getServiceLocationId());
		theDao.setInvoiceNumber(argDto.getInvoiceNumber());
		theDao.setInvoiceLineItemSequence(argDto.getInvoiceLineItemSequence());
		theDao.setLineItemTypeCode(argDto.getLineItemTypeCode());
		theDao.setAmount(argDto.getAmount());
		theDao.setGlAccount(argDto.getGlAccount());
		theDao.setCustAccountId(argDto.getCustAccountId());
        // processing properties model list
        final Map<InvoiceLineItemPropertyId, IInvoiceLineItemProperty> mapOfInvoiceLineItemPropertyModelsById =
                ((List<IInvoiceLineItemProperty>) argModel.getProperties()).stream().collect(Collectors.toMap(e -> (InvoiceLineItemPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // Each DTO property's id is looked up in the map. A DTO property whose five key values
        // match an existing model gets that model back and updated. A new property code gives a
        // null lookup, so the property mapper procures a model. Models with no counterpart in the
        // DTO list are not re-added.
        for (InvoiceLineItemProperty dtoInvoiceLineItemProperty : argDto.getProperties()) {
            MapperInvoiceLineItemProperty mapperInvoiceLineItemProperty = MapperInvoiceLineItemProperty.getInstance();
            InvoiceLineItemPropertyId relModelId = mapperInvoiceLineItemProperty.createModelId(dtoInvoiceLineItemProperty);
            IInvoiceLineItemProperty modelInvoiceLineItemProperty =
                    mapperInvoiceLineItemProperty.dtoToModel(dtoInvoiceLineItemProperty, mapOfInvoiceLineItemPropertyModelsById.get(relModelId), relModelId);
            argModel.addInvoiceLineItemProperty(modelInvoiceLineItemProperty);
        }

        return argModel;
    }

	/**
	 * Always fills a newly created DTO; modelToDtoImpl also accepts an existing DTO to fill in
	 * place.
	 */
	public InvoiceLineItem modelToDto(IInvoiceLineItem argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
    protected InvoiceLineItem modelToDtoImpl(IInvoiceLineItem argModel, InvoiceLineItem argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InvoiceLineItem();
        }

        super.modelToDtoImpl(argModel, argDto);

        InvoiceLineItemDAO theDao = (InvoiceLineItemDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setServiceLocationId(theDao.getServiceLocationId());
		argDto.setInvoiceNumber(theDao.getInvoiceNumber());
		argDto.setInvoiceLineItemSequence(theDao.getInvoiceLineItemSequence());
		argDto.setLineItemTypeCode(theDao.getLineItemTypeCode());
		argDto.setAmount(theDao.getAmount());
		argDto.setGlAccount(theDao.getGlAccount());
		argDto.setCustAccountId(theDao.getCustAccountId());

        // The DTO's property list is replaced by a new one in the model's order, and it is empty
        // when the model has no properties.
        List<InvoiceLineItemProperty> listInvoiceLineItemProperty = new ArrayList<>();

        for (IInvoiceLineItemProperty modelInvoiceLineItemProperty : argModel.getProperties()) {
            listInvoiceLineItemProperty.add(MapperInvoiceLineItemProperty.getInstance().modelToDto(modelInvoiceLineItemProperty));
        }
        argDto.setProperties(listInvoiceLineItemProperty);

        return argDto;
    }
}
