package unnamed

class IntBox(@JvmField var value: Int)
