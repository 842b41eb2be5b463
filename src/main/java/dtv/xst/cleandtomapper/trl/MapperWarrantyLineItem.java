package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.WarrantyLineItem;
import dtv.xst.cleandto.trl.WarrantyModifier;
import dtv.xst.dao.trl.IWarrantyLineItem;
import dtv.xst.dao.trl.IWarrantyModifier;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.WarrantyModifierId;
import dtv.xst.dao.trl.impl.WarrantyLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps warranty line items between the clean DTO and the persistence model, handling the nested
 * warranty modifiers itself and leaving inherited sale/return fields to the parent mapper.
 */
public class MapperWarrantyLineItem extends MapperSaleReturnLineItem {

	/**
	 * Holds the shared instance; it starts empty and is filled once by getInstance.
	 */
	private static AtomicReference<MapperWarrantyLineItem> ATOMICINSTANCE = new AtomicReference<>();

	public MapperWarrantyLineItem() {

	}

	/**
	 * Returns the shared mapper. Two threads racing here may each build an instance, but only the
	 * one that wins compareAndSet is kept and returned to both.
	 */
	public static MapperWarrantyLineItem getInstance() {
		MapperWarrantyLineItem mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperWarrantyLineItem();
			// A failed compareAndSet means another thread stored its instance first, so that one
			// is returned and the local one is discarded.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Convert a <code>WarrantyLineItem</code> DTO to an
	 * <code>IWarrantyLineItem</code> model object.
	 * 
	 * @param argDto
	 *            the {@link WarrantyLineItem} DTO to convert.
	 * @return the {@link IWarrantyLineItem} model object.
	 * @throws Exception
	 *             if the DTO data could not be converted to model.
	 */
	public IWarrantyLineItem dtoToModel(WarrantyLineItem argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Convert a <code>WarrantyLineItem</code> DTO to an
	 * <code>IWarrantyLineItem</code> model object using a specified model id and
	 * model object.
	 * 
	 * @param argDto
	 *            the {@link WarrantyLineItem} DTO to convert.
	 * @param argModel
	 *            the {@link IWarrantyLineItem} model object to update (optional). If
	 *            not specified then one will be procured for the model id.
	 * @param argModelId
	 *            the {@link RetailTransactionLineItemId} model id to use (optional).
	 *            If not specified then one will be generated from the DTO.
	 * @return the {@link IWarrantyLineItem} model.
	 * @throws Exception
	 *             if the DTO data could not be converted to model.
	 */
	public IWarrantyLineItem dtoToModel(WarrantyLineItem argDto, IWarrantyLineItem argModel,
			RetailTransactionLineItemId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Convert a <code>WarrantyLineItem</code> DTO to an
	 * <code>IWarrantyLineItem</code> model object using a specified model id and
	 * model object.
	 * 
	 * @param argDto
	 *            the {@link WarrantyLineItem} DTO to convert.
	 * @param argModel
	 *            the {@link IWarrantyLineItem} model object to update (optional). If
	 *            not specified then one will be procured for the model id.
	 * @param argModelId
	 *            the {@link RetailTransactionLineItemId} model id to use (optional).
	 *            If not specified then one will be generated from the DTO.
	 * @return the {@link IWarrantyLineItem} model.
	 * @throws Exception
	 *             if the DTO data could not be converted to model.
	 */
	protected IWarrantyLineItem dtoToModelImpl(WarrantyLineItem argDto, IWarrantyLineItem argModel,
			RetailTransactionLineItemId argModelId) throws Exception {

		// Check that we've been given data.
		if (argDto == null) {
			// A null DTO yields a null model and nothing is procured.
			return null;
		}

		// Have we been provided with a model id?
		RetailTransactionLineItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

		// Have we been providing with an existing model object?
		if (argModel == null) {
			// Not provided. Procure one for the model id.
			argModel = procureModel(modelId, IWarrantyLineItem.class);
		}

		// Call the inherited function for embedded data.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The DAO is fetched here but not used further in this method.
		WarrantyLineItemDAO theDao = (WarrantyLineItemDAO) ((IDataModelImpl) argModel).getDAO();

		// FIELD - WarrantyModifiers
		Map<WarrantyModifierId, IWarrantyModifier> mapOfWarrantyModifierModelsById = argModel.getWarrantyModifiers()
				.stream()
				.collect(Collectors.toMap(e -> (WarrantyModifierId) e.getObjectId(), e -> e));

		// Empty the current list.
		argModel.getWarrantyModifiers().clear();
		// Convert each DTO to model and add it.
		for (WarrantyModifier dtoWarrantyModifier : argDto.getWarrantyModifiers()) {
			// The modifier mapper is a shared instance, so fetching it per iteration returns the
			// same object each time.
			MapperWarrantyModifier mapperWarrantyModifier = MapperWarrantyModifier.getInstance();

			// Find out if there is already a model instance in the list.
			WarrantyModifierId relModelId = mapperWarrantyModifier.createModelId(dtoWarrantyModifier);
			// A null map lookup means no existing modifier has this id, and the child mapper
			// procures one for relModelId.
			IWarrantyModifier modelWarrantyModifier = mapperWarrantyModifier.dtoToModel(dtoWarrantyModifier,
					mapOfWarrantyModifierModelsById.get(relModelId), relModelId);
			// Models are added back in DTO order, so the DTO list decides the final order and
			// content.
			argModel.addWarrantyModifier(modelWarrantyModifier);
		}

		return argModel;
	}

	/**
	 * Convert a <code>IWarrantyLineItem</code> Model to a
	 * <code>WarrantyLineItem</code> DTO object.
	 * 
	 * @param argModel
	 *            the {@link IWarrantyLineItem} model object to convert.
	 * @return the {@link WarrantyLineItem} DTO.
	 * @throws Exception
	 *             if the model could not be converted to a DTO.
	 */
	public WarrantyLineItem modelToDto(IWarrantyLineItem argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Convert a <code>IWarrantyLineItem</code> Model to a
	 * <code>WarrantyLineItem</code> DTO object.
	 * 
	 * @param argModel
	 *            the {@link IWarrantyLineItem} model object to convert.
	 * @param argDto
	 *            the {@link WarrantyLineItem} DTO to update (optional). If not
	 *            specified then a new object will be instantiated.
	 * @return the {@link WarrantyLineItem} DTO.
	 * @throws Exception
	 *             if the model could not be converted to a DTO.
	 */
	protected WarrantyLineItem modelToDtoImpl(IWarrantyLineItem argModel, WarrantyLineItem argDto) throws Exception {

		// Check that we've been given data.
		if (argModel == null) {
			return null;
		}

		// Have we been providing with an existing DTO object?
		if (argDto == null) {
			// Not provided. Instantiate a new one.
			argDto = new WarrantyLineItem();
		}

		// Call the inherited function for embedded data.
		super.modelToDtoImpl(argModel, argDto);

		// The DAO is fetched here but not used further in this method.
		WarrantyLineItemDAO theDao = (WarrantyLineItemDAO) ((IDataModelImpl) argModel).getDAO();

		// FIELD - WarrantyModifiers
		List<WarrantyModifier> listWarrantyModifier = new ArrayList<WarrantyModifier>();
		// Convert each model to DTO and add it.
		for (IWarrantyModifier modelWarrantyModifier : argModel.getWarrantyModifiers()) {

			listWarrantyModifier.add(MapperWarrantyModifier.getInstance().modelToDto(modelWarrantyModifier));
		}
		argDto.setWarrantyModifiers(listWarrantyModifier);

		return argDto;
	}

}
