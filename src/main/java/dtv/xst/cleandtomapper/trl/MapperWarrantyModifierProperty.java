package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.WarrantyModifierProperty;
import dtv.xst.dao.trl.IWarrantyModifierProperty;
import dtv.xst.dao.trl.WarrantyModifierPropertyId;
import dtv.xst.dao.trl.impl.WarrantyModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a single warranty modifier property, its eight key fields and its typed value fields,
 * between DTO and model.
 */
public class MapperWarrantyModifierProperty extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperWarrantyModifierProperty> ATOMICINSTANCE = new AtomicReference<>();

	public MapperWarrantyModifierProperty() {

	}

	/**
	 * Returns the shared mapper. In a race, every caller receives the instance stored by the
	 * successful compareAndSet.
	 */
	public static MapperWarrantyModifierProperty getInstance() {
		MapperWarrantyModifierProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperWarrantyModifierProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Create the model ID for a {@link WarrantyModifierProperty}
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
	 * <li>propertyCode</li>
	 * </ul>
	 * 
	 * @param argDto
	 *            the {@link WarrantyModifierProperty} DTO.
	 * @return the {@link WarrantyModifierPropertyId} model object.
	 * @throws Exception
	 *             if the DTO data could not be converted to the model id.
	 */
	public WarrantyModifierPropertyId createModelId(WarrantyModifierProperty argDto) throws Exception {

		// The id adds propertyCode to the modifier's seven key fields, so properties under one
		// modifier are told apart by propertyCode alone. A null argDto throws NullPointerException
		// here.
		WarrantyModifierPropertyId id = new WarrantyModifierPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setTransactionSequence(argDto.getTransactionSequence());
		id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		id.setWarrantyModifierSequence(argDto.getWarrantyModifierSequence());
		id.setPropertyCode(argDto.getPropertyCode());

		return id;
	}

	/**
	 * Convert a <code>WarrantyModifierProperty</code> DTO to an
	 * <code>IWarrantyModifierProperty</code> model object.
	 * 
	 * @param argDto
	 *            the {@link WarrantyModifierProperty} DTO to convert.
	 * @return the {@link IWarrantyModifierProperty} model object.
	 * @throws Exception
	 *             if the DTO data could not be converted to model.
	 */
	public IWarrantyModifierProperty dtoToModel(WarrantyModifierProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Convert a <code>WarrantyModifierProperty</code> DTO to an
	 * <code>IWarrantyModifierProperty</code> model object using a specified model
	 * id and model object.
	 * 
	 * @param argDto
	 *            the {@link WarrantyModifierProperty} DTO to convert.
	 * @param argModel
	 *            the {@link IWarrantyModifierProperty} model object to update
	 *            (optional). If not specified then one will be procured for the
	 *            model id.
	 * @param argModelId
	 *            the {@link WarrantyModifierPropertyId} model id to use (optional).
	 *            If not specified then one will be generated from the DTO.
	 * @return the {@link IWarrantyModifierProperty} model.
	 * @throws Exception
	 *             if the DTO data could not be converted to model.
	 */
	public IWarrantyModifierProperty dtoToModel(WarrantyModifierProperty argDto, IWarrantyModifierProperty argModel,
			WarrantyModifierPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Convert a <code>WarrantyModifierProperty</code> DTO to an
	 * <code>IWarrantyModifierProperty</code> model object using a specified model
	 * id and model object.
	 * 
	 * @param argDto
	 *            the {@link WarrantyModifierProperty} DTO to convert.
	 * @param argModel
	 *            the {@link IWarrantyModifierProperty} model object to update
	 *            (optional). If not specified then one will be procured for the
	 *            model id.
	 * @param argModelId
	 *            the {@link WarrantyModifierPropertyId} model id to use (optional).
	 *            If not specified then one will be generated from the DTO.
	 * @return the {@link IWarrantyModifierProperty} model.
	 * @throws Exception
	 *             if the DTO data could not be converted to model.
	 */
	protected IWarrantyModifierProperty dtoToModelImpl(WarrantyModifierProperty argDto,
			IWarrantyModifierProperty argModel, WarrantyModifierPropertyId argModelId) throws Exception {

		// Check that we've been given data.
		if (argDto == null) {
			// A null DTO yields a null model and nothing is procured.
			return null;
		}

		// Have we been provided with a model id?
		WarrantyModifierPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

		// Have we been providing with an existing model object?
		if (argModel == null) {
			// Not provided. Procure one for the model id.
			argModel = procureModel(modelId, IWarrantyModifierProperty.class);
		}

		// Call the inherited function for embedded data.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// All fields, key fields included, are copied onto the DAO after the inherited step, so
		// these DTO values are the ones that remain.
		WarrantyModifierPropertyDAO theDao = (WarrantyModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();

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

		// FIELD - PropertyCode
		theDao.setPropertyCode(argDto.getPropertyCode());

		// FIELD - Type
		theDao.setType(argDto.getType());

		// FIELD - StringValue
		theDao.setStringValue(argDto.getStringValue());

		// FIELD - DateValue
		theDao.setDateValue(argDto.getDateValue());

		// FIELD - DecimalValue
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	/**
	 * Convert a <code>IWarrantyModifierProperty</code> Model to a
	 * <code>WarrantyModifierProperty</code> DTO object.
	 * 
	 * @param argModel
	 *            the {@link IWarrantyModifierProperty} model object to convert.
	 * @return the {@link WarrantyModifierProperty} DTO.
	 * @throws Exception
	 *             if the model could not be converted to a DTO.
	 */
	public WarrantyModifierProperty modelToDto(IWarrantyModifierProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Convert a <code>IWarrantyModifierProperty</code> Model to a
	 * <code>WarrantyModifierProperty</code> DTO object.
	 * 
	 * @param argModel
	 *            the {@link IWarrantyModifierProperty} model object to convert.
	 * @param argDto
	 *            the {@link WarrantyModifierProperty} DTO to update (optional). If
	 *            not specified then a new object will be instantiated.
	 * @return the {@link WarrantyModifierProperty} DTO.
	 * @throws Exception
	 *             if the model could not be converted to a DTO.
	 */
	protected WarrantyModifierProperty modelToDtoImpl(IWarrantyModifierProperty argModel, WarrantyModifierProperty argDto)
			throws Exception {

		// Check that we've been given data.
		if (argModel == null) {
			// A null model yields a null DTO.
			return null;
		}

		// Have we been providing with an existing DTO object?
		if (argDto == null) {
			// Not provided. Instantiate a new one.
			argDto = new WarrantyModifierProperty();
		}

		// Call the inherited function for embedded data.
		super.modelToDtoImpl(argModel, argDto);

		// Values are read from the DAO after the inherited mapping, and every field is set on the
		// DTO, so fields on a supplied DTO are overwritten, including with nulls.
		WarrantyModifierPropertyDAO theDao = (WarrantyModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();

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

		// FIELD - PropertyCode
		argDto.setPropertyCode(theDao.getPropertyCode());

		// FIELD - Type
		argDto.setType(theDao.getType());

		// FIELD - StringValue
		argDto.setStringValue(theDao.getStringValue());

		// FIELD - DateValue
		argDto.setDateValue(theDao.getDateValue());

		// FIELD - DecimalValue
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}

}
