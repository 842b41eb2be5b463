package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.WarrantyModifier;
import dtv.xst.cleandto.trl.WarrantyModifierProperty;
import dtv.xst.dao.trl.IWarrantyModifier;
import dtv.xst.dao.trl.IWarrantyModifierProperty;
import dtv.xst.dao.trl.WarrantyModifierId;
import dtv.xst.dao.trl.WarrantyModifierPropertyId;
import dtv.xst.dao.trl.impl.WarrantyModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a single warranty modifier, its key and value fields, and its nested property list, between
 * DTO and model.
 */
public class MapperWarrantyModifier extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperWarrantyModifier> ATOMICINSTANCE = new AtomicReference<>();

	public MapperWarrantyModifier() {

	}

	/**
	 * Returns the shared mapper. If threads race, only the instance stored by the winning
	 * compareAndSet is returned to all callers.
	 */
	public static MapperWarrantyModifier getInstance() {
		MapperWarrantyModifier mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperWarrantyModifier();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Create the model ID for a {@link WarrantyModifier}
	 * <p>
	 * The following fields available in the DTO are included in the model ID:
	 * <ul>
	 * <li>organizationId</li>
	 * <li>retailLocationId</li>
	 * <li>businessDate</li>
	 * <li>workstationId</li>
	 * <li>transactionSequence</li>
	 * <li>retailTransactionLineItemSequence</li>
	 * <li>warrantyModifierSequence</li>
	 * </ul>
	 * 
	 * @param argDto
	 *            the {@link WarrantyModifier} DTO.
	 * @return the {@link WarrantyModifierId} model object.
	 * @throws Exception
	 *             if the DTO data could not be converted to the model id.
	 */
	public WarrantyModifierId createModelId(WarrantyModifier argDto) throws Exception {

		// The id is built from the seven DTO key fields listed above; two DTOs with equal values
		// in all seven produce equal ids and so match the same existing model in the parent's
		// lookup. A null argDto throws NullPointerException here, unlike dtoToModel, which returns
		// null.
		WarrantyModifierId id = new WarrantyModifierId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setTransactionSequence(argDto.getTransactionSequence());
		id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		id.setWarrantyModifierSequence(argDto.getWarrantyModifierSequence());

		return id;
	}

	/**
	 * Convert a <code>WarrantyModifier</code> DTO to an
	 * <code>IWarrantyModifier</code> model object.
	 * 
	 * @param argDto
	 *            the {@link WarrantyModifier} DTO to convert.
	 * @return the {@link IWarrantyModifier} model object.
	 * @throws Exception
	 *             if the DTO data could not be converted to model.
	 */
	public IWarrantyModifier dtoToModel(WarrantyModifier argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Convert a <code>WarrantyModifier</code> DTO to an
	 * <code>IWarrantyModifier</code> model object using a specified model id and
	 * model object.
	 * 
	 * @param argDto
	 *            the {@link WarrantyModifier} DTO to convert.
	 * @param argModel
	 *            the {@link IWarrantyModifier} model object to update (optional).
	 *            If not specified then one will be procured for the model id.
	 * @param argModelId
	 *            the {@link WarrantyModifierId} model id to use (optional). If not
	 *            specified then one will be generated from the DTO.
	 * @return the {@link IWarrantyModifier} model.
	 * @throws Exception
	 *             if the DTO data could not be converted to model.
	 */
	public IWarrantyModifier dtoToModel(WarrantyModifier argDto, IWarrantyModifier argModel,
			WarrantyModifierId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Convert a <code>WarrantyModifier</code> DTO to an
	 * <code>IWarrantyModifier</code> model object using a specified model id and
	 * model object.
	 * 
	 * @param argDto
	 *            the {@link WarrantyModifier} DTO to convert.
	 * @param argModel
	 *            the {@link IWarrantyModifier} model object to update (optional).
	 *            If not specified then one will be procured for the model id.
	 * @param argModelId
	 *            the {@link WarrantyModifierId} model id to use (optional). If not
	 *            specified then one will be generated from the DTO.
	 * @return the {@link IWarrantyModifier} model.
	 * @throws Exception
	 *             if the DTO data could not be converted to model.
	 */
	protected IWarrantyModifier dtoToModelImpl(WarrantyModifier argDto, IWarrantyModifier argModel,
			WarrantyModifierId argModelId) throws Exception {

		// Check that we've been given data.
		if (argDto == null) {
			// A null DTO yields a null model and nothing is procured.
			return null;
		}

		// Have we been provided with a model id?
		WarrantyModifierId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

		// Have we been providing with an existing model object?
		if (argModel == null) {
			// Not provided. Procure one for the model id.
			argModel = procureModel(modelId, IWarrantyModifier.class);
		}

		// Call the inherited function for embedded data.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// Key and value fields are written straight onto the DAO after the inherited mapping, so
		// these DTO values overwrite anything the parent step set for the same fields.
		WarrantyModifierDAO theDao = (WarrantyModifierDAO) ((IDataModelImpl) argModel).getDAO();

		// FIELD - OrganizationId
		theDao.setOrganizationId(argDto.getOrganizationId());

		// FIELD - RetailLocationId
		theDao.setRetailLocationId(argDto.getRetailLocationId());

		// FIELD - BusinessDate
		theDao.setBusinessDate(argDto.getBusinessDate());

		// FIELD - WorkstationId
		theDao.setWorkstationId(argDto.getWorkstationId());

		// FIELD - TransactionSequence
		theDao.setTransactionSequence(argDto.getTransactionSequence());

		// FIELD - RetailTransactionLineItemSequence
		theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

		// FIELD - WarrantyModifierSequence
		theDao.setWarrantyModifierSequence(argDto.getWarrantyModifierSequence());

		// FIELD - WarrantyNbr
		theDao.setWarrantyNbr(argDto.getWarrantyNbr());

		// FIELD - WarrantyTypeCode
		theDao.setWarrantyTypeCode(argDto.getWarrantyTypeCode());

		// FIELD - Properties
		Map<WarrantyModifierPropertyId,
				IWarrantyModifierProperty> mapOfWarrantyModifierPropertyModelsById = argModel.getProperties().stream()
						.collect(Collectors.toMap(e -> (WarrantyModifierPropertyId) e.getObjectId(), e -> e));

		// Empty the current list.
		argModel.getProperties().clear();
		// Convert each DTO to model and add it.
		for (WarrantyModifierProperty dtoWarrantyModifierProperty : argDto.getProperties()) {
			// The property mapper is a shared instance; fetching it inside the loop returns the
			// same object each time.
			MapperWarrantyModifierProperty mapperWarrantyModifierProperty = MapperWarrantyModifierProperty
					.getInstance();

			// Find out if there is already a model instance in the list.
			WarrantyModifierPropertyId relModelId = mapperWarrantyModifierProperty
					.createModelId(dtoWarrantyModifierProperty);
			// When the lookup finds nothing, the property mapper procures a new model for
			// relModelId.
			IWarrantyModifierProperty modelWarrantyModifierProperty = mapperWarrantyModifierProperty
					.dtoToModel(dtoWarrantyModifierProperty,
							mapOfWarrantyModifierPropertyModelsById.get(relModelId), relModelId);
			argModel.addWarrantyModifierProperty(modelWarrantyModifierProperty);
		}

		return argModel;
	}

	/**
	 * Convert a <code>IWarrantyModifier</code> Model to a
	 * <code>WarrantyModifier</code> DTO object.
	 * 
	 * @param argModel
	 *            the {@link IWarrantyModifier} model object to convert.
	 * @return the {@link WarrantyModifier} DTO.
	 * @throws Exception
	 *             if the model could not be converted to a DTO.
	 */
	public WarrantyModifier modelToDto(IWarrantyModifier argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Convert a <code>IWarrantyModifier</code> Model to a
	 * <code>WarrantyModifier</code> DTO object.
	 * 
	 * @param argModel
	 *            the {@link IWarrantyModifier} model object to convert.
	 * @param argDto
	 *            the {@link WarrantyModifier} DTO to update (optional). If not
	 *            specified then a new object will be instantiated.
	 * @return the {@link WarrantyModifier} DTO.
	 * @throws Exception
	 *             if the model could not be converted to a DTO.
	 */
	protected WarrantyModifier modelToDtoImpl(IWarrantyModifier argModel, WarrantyModifier argDto) throws Exception {

		// Check that we've been given data.
		if (argModel == null) {
			// A null model yields a null DTO.
			return null;
		}

		// Have we been providing with an existing DTO object?
		if (argDto == null) {
			// Not provided. Instantiate a new one.
			argDto = new WarrantyModifier();
		}

		// Call the inherited function for embedded data.
		super.modelToDtoImpl(argModel, argDto);

		// Fields are read from the DAO rather than the model interface, after the inherited
		// mapping has filled any embedded data.
		WarrantyModifierDAO theDao = (WarrantyModifierDAO) ((IDataModelImpl) argModel).getDAO();

		// FIELD - OrganizationId
		argDto.setOrganizationId(theDao.getOrganizationId());

		// FIELD - RetailLocationId
		argDto.setRetailLocationId(theDao.getRetailLocationId());

		// FIELD - BusinessDate
		argDto.setBusinessDate(theDao.getBusinessDate());

		// FIELD - WorkstationId
		argDto.setWorkstationId(theDao.getWorkstationId());

		// FIELD - TransactionSequence
		argDto.setTransactionSequence(theDao.getTransactionSequence());

		// FIELD - RetailTransactionLineItemSequence
		argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());

		// FIELD - WarrantyModifierSequence
		argDto.setWarrantyModifierSequence(theDao.getWarrantyModifierSequence());

		// FIELD - WarrantyNbr
		argDto.setWarrantyNbr(theDao.getWarrantyNbr());

		// FIELD - WarrantyTypeCode
		argDto.setWarrantyTypeCode(theDao.getWarrantyTypeCode());

		// FIELD - Properties
		List<WarrantyModifierProperty> listWarrantyModifierProperty = new ArrayList<WarrantyModifierProperty>();
		// Convert each model to DTO and add it.
		for (IWarrantyModifierProperty modelWarrantyModifierProperty : argModel.getProperties()) {

			listWarrantyModifierProperty
					.add(MapperWarrantyModifierProperty.getInstance().modelToDto(modelWarrantyModifierProperty));
		}
		argDto.setProperties(listWarrantyModifierProperty);

		return argDto;
	}

}
